INSERT OR REPLACE INTO product VALUES(43,2,0,'Gruszka',57,15.2,0.1,0.4,'Pera','Pear','gruszka','pera');
INSERT OR REPLACE INTO product VALUES(44,9,13,'Sos sojowy',53,4.9,0.6,8.1,'Salsa de soja','Soy sauce','sos sojowy','salsa de soja');
UPDATE product SET kcal=52 WHERE id=7;
