/*
 * Holds the serving sizes offered in each language. Each serving is a pair of two strings: a
 * quantity written with a dot decimal, then the label shown for it. Pairs are grouped into option
 * lists, and each language has a table of 15 option lists whose slots hold the same quantities in
 * all three languages. PORTIONS picks one table from the default locale's language once, when the
 * class is first loaded, so changing the language while the process lives does not switch it.
 */
package pl.zenteno.android.tabelakalorii.helpers;

import java.util.Locale;

public class Constants {

    //important: list of pairs - value, name

    // PL
    public static final String[] SERVING_100G = {"100.0", "100g"};
    /**
     * Same quantity as SERVING_100G, so only the label tells grams from millilitres. Neither base
     * pair has language-specific text, so the ES and EN lists reuse these same array objects.
     */
    public static final String[] SERVING_100ML = {"100.0", "100ml"};
    /**
     * Quantities may be fractional; 0.5 is the smallest quantity in any table.
     */
    public static final String[] PINCH_PL = {"0.5", "Szczypta (0.5g)"};
    public static final String[] TEASPOON_PL = {"10.0", "Łyżeczka (10g)"};
    /**
     * Fills the 15g size that SLICE_15G_ES and SLICE_15G_EN fill in the other languages, in slots
     * 7 and 8 of each table.
     */
    public static final String[] PLASTER_PL = {"15.0", "Plaster (15g)"};
    public static final String[] SLICE_20G_PL = {"20.0", "Kromka (20g)"};
    public static final String[] SPOON_PL = {"25.0", "Łyżka (25g)"};
    public static final String[] ROLL_PL = {"45.0", "Bułka (45g)"};
    /**
     * GLASS_250G_PL and GLASS_250ML_PL share the quantity 250.0, and only the label marks the
     * unit. The gram one is used in slots 3 and 4, the ml one in slot 6.
     */
    public static final String[] GLASS_250G_PL = {"250.0", "Szklanka (250g)"};
    public static final String[] GLASS_250ML_PL = {"250.0", "Szklanka (250ml)"};
    public static final String[] LOAF_PL = {"400.0", "Bochenek (400g)"};
    /**
     * Unlike the ES and EN pairs, the Polish 1kg and 1 litr pairs carry no language suffix, and
     * only the Polish option lists use them.
     */
    public static final String[] WEIGHT_1KG = {"1000.0", "1kg"};
    public static final String[] VOLUME_1L = {"1000.0", "1 litr"};
    public static final String[] EGG_PL = {"50.0", "Jajko (50g)"};

    // Servings ES
    public static final String[] PINCH_ES = {"0.5", "Pizca (0.5g)"};
    /**
     * Each ES pair keeps the quantity of its Polish counterpart and changes only the label, so a
     * language switch changes wording, never amounts. The EN pairs follow the same rule.
     */
    public static final String[] TEASPOON_ES = {"10.0", "Cucharadita (10g)"};
    public static final String[] SLICE_15G_ES = {"15.0", "Rebanada (15g)"};
    public static final String[] SLICE_20G_ES = {"20.0", "Rebanada (20g)"};
    public static final String[] SPOON_ES = {"25.0", "Cuchara (25g)"};
    public static final String[] ROLL_ES = {"45.0", "Rollo (45g)"};
    public static final String[] GLASS_250G_ES = {"250.0", "Vidrio (250g)"};
    public static final String[] GLASS_250ML_ES = {"250.0", "Vidrio (250ml)"};
    public static final String[] LOAF_ES = {"400.0", "Pan (400g)"};
    public static final String[] WEIGHT_1KG_ES = {"1000.0", "1kg"};
    public static final String[] VOLUME_1L_ES = {"1000.0", "1 litro"};
    public static final String[] EGG_ES = {"50.0", "Huevo (50g)"};

    // Servings EN
    public static final String[] PINCH_EN = {"0.5", "Pinch (0.5g)"};
    public static final String[] TEASPOON_EN = {"10.0", "Teaspoon (10g)"};
    public static final String[] SLICE_15G_EN = {"15.0", "Slice (15g)"};
    public static final String[] SLICE_20G_EN = {"20.0", "Slice (20g)"};
    public static final String[] SPOON_EN = {"25.0", "Spoon (25g)"};
    public static final String[] ROLL_EN = {"45.0", "Roll (45g)"};
    public static final String[] GLASS_250G_EN = {"250.0", "Glass (250g)"};
    public static final String[] GLASS_250ML_EN = {"250.0", "Glass (250ml)"};
    public static final String[] LOAF_EN = {"400.0", "Loaf (400g)"};
    public static final String[] WEIGHT_1KG_EN = {"1000.0", "1kg"};
    public static final String[] VOLUME_1L_EN = {"1000.0", "1 liter"};
    public static final String[] EGG_EN = {"50.0", "Egg (50g)"};

    // Serving options PL
    public static final String[][] SERVING_OPTIONS_100G_1KG_PL = {SERVING_100G, WEIGHT_1KG};
    /**
     * The first pair of every list is the 100g or 100ml base pair, and the order of pairs here is
     * the order of the sizes in the list.
     */
    public static final String[][] SERVING_OPTIONS_100G_ROLL_1KG_PL = {SERVING_100G, ROLL_PL, WEIGHT_1KG};
    public static final String[][] SERVING_OPTIONS_100G_SLICE_LOAF_PL = {SERVING_100G, SLICE_20G_PL, LOAF_PL};
    /**
     * Lists hold two to four pairs, and this is one of the four-pair lists, so code that reads a
     * list has to go by its length, not by a fixed count.
     */
    public static final String[][] SERVING_OPTIONS_100G_SPOON_GLASS_1KG_PL = {SERVING_100G, SPOON_PL, GLASS_250G_PL, WEIGHT_1KG};
    public static final String[][] SERVING_OPTIONS_100G_GLASS_1KG_PL = {SERVING_100G, GLASS_250G_PL, WEIGHT_1KG};
    public static final String[][] SERVING_OPTIONS_100G_EGG_1KG_PL = {SERVING_100G, EGG_PL, WEIGHT_1KG};
    public static final String[][] SERVING_OPTIONS_100G_GLASS_LITRE_PL = {SERVING_100G, GLASS_250ML_PL, VOLUME_1L};
    public static final String[][] SERVING_OPTIONS_100G_PLASTER_1KG_PL = {SERVING_100G, PLASTER_PL, WEIGHT_1KG};
    /**
     * Holds the same pairs, in the same order, as SERVING_OPTIONS_100G_PLASTER_1KG_PL. That list
     * fills slot 7 of SERVING_TABLES_PL, and this one fills slot 8.
     */
    public static final String[][] SERVING_OPTIONS_100G_PLASTER_1KG_PL_ALT = {SERVING_100G, PLASTER_PL, WEIGHT_1KG};
    /**
     * Holds the same pairs as SERVING_OPTIONS_100G_1KG_PL, as SERVING_OPTIONS_100G_1KG_PL_ALT2
     * does too. The three fill slots 0, 9 and 11.
     */
    public static final String[][] SERVING_OPTIONS_100G_1KG_PL_ALT = {SERVING_100G, WEIGHT_1KG};
    /**
     * Starts from 100ml instead of 100g. Slots 10, 12 and 13 use the ml base in every language,
     * and all other slots use the gram base.
     */
    public static final String[][] SERVING_OPTIONS_100ML_GLASS_LITRE_PL = {SERVING_100ML, GLASS_250ML_PL, VOLUME_1L};
    public static final String[][] SERVING_OPTIONS_100G_1KG_PL_ALT2 = {SERVING_100G, WEIGHT_1KG};
    public static final String[][] SERVING_OPTIONS_100ML_GLASS_LITRE_PL_ALT = {SERVING_100ML, GLASS_250ML_PL, VOLUME_1L};
    /**
     * Teaspoon and spoon keep their gram quantities, 10.0 and 25.0, and their g labels here, even
     * though the base pair is 100ml.
     */
    public static final String[][] SERVING_OPTIONS_100ML_TEASPOON_SPOON_LITRE_PL = {SERVING_100ML, TEASPOON_PL, SPOON_PL, VOLUME_1L};
    /**
     * Like slot 2, this list has no 1kg or 1 litre pair. Here the 100g base is the largest size
     * and the pinch, 0.5, is the smallest.
     */
    public static final String[][] SERVING_OPTIONS_100G_PINCH_TEASPOON_SPOON_PL = {SERVING_100G, PINCH_PL, TEASPOON_PL, SPOON_PL};


    // Serving options ES
    public static final String[][] SERVING_OPTIONS_100G_KG_ES = {SERVING_100G, WEIGHT_1KG_ES};
    /**
     * Built like the Polish list in the same slot, with the ES pairs in place of the Polish ones
     * and the shared unsuffixed 100g or 100ml pair in front.
     */
    public static final String[][] SERVING_OPTIONS_100G_ROLL_KG_ES = {SERVING_100G, ROLL_ES, WEIGHT_1KG_ES};
    public static final String[][] SERVING_OPTIONS_100G_SLICE_LOAF_ES = {SERVING_100G, SLICE_20G_ES, LOAF_ES};
    public static final String[][] SERVING_OPTIONS_100G_SPOON_GLASS_KG_ES = {SERVING_100G, SPOON_ES, GLASS_250G_ES, WEIGHT_1KG_ES};
    public static final String[][] SERVING_OPTIONS_100G_GLASS_KG_ES = {SERVING_100G, GLASS_250G_ES, WEIGHT_1KG_ES};
    public static final String[][] SERVING_OPTIONS_100G_EGG_KG_ES = {SERVING_100G, EGG_ES, WEIGHT_1KG_ES};
    public static final String[][] SERVING_OPTIONS_100G_GLASS_LITRE_ES = {SERVING_100G, GLASS_250ML_ES, VOLUME_1L_ES};
    /**
     * Uses the 15g slice where the Polish list in slot 7 uses PLASTER_PL, so both offer 100g, 15g
     * and 1kg.
     */
    public static final String[][] SERVING_OPTIONS_100G_SLICE_KG_ES = {SERVING_100G, SLICE_15G_ES, WEIGHT_1KG_ES};
    /**
     * Holds the same pairs as SERVING_OPTIONS_100G_SLICE_KG_ES and fills slot 8 of
     * SERVING_TABLES_ES.
     */
    public static final String[][] SERVING_OPTIONS_100G_SLICE_KG_ES_ALT = {SERVING_100G, SLICE_15G_ES, WEIGHT_1KG_ES};
    /**
     * Holds the same pairs as SERVING_OPTIONS_100G_KG_ES and SERVING_OPTIONS_100G_KG_ES_ALT2. The
     * three fill slots 0, 9 and 11.
     */
    public static final String[][] SERVING_OPTIONS_100G_KG_ES_ALT = {SERVING_100G, WEIGHT_1KG_ES};
    public static final String[][] SERVING_OPTIONS_100ML_GLASS_LITRE_ES = {SERVING_100ML, GLASS_250ML_ES, VOLUME_1L_ES};
    public static final String[][] SERVING_OPTIONS_100G_KG_ES_ALT2 = {SERVING_100G, WEIGHT_1KG_ES};
    public static final String[][] SERVING_OPTIONS_100ML_GLASS_LITRE_ES_ALT = {SERVING_100ML, GLASS_250ML_ES, VOLUME_1L_ES};
    public static final String[][] SERVING_OPTIONS_100ML_TEASPOON_SPOON_LITRE_ES = {SERVING_100ML, TEASPOON_ES, SPOON_ES, VOLUME_1L_ES};
    public static final String[][] SERVING_OPTIONS_100G_PINCH_TEASPOON_SPOON_ES = {SERVING_100G, PINCH_ES, TEASPOON_ES, SPOON_ES};

    // Serving options EN
    public static final String[][] SERVING_OPTIONS_100G_KG_EN = {SERVING_100G, WEIGHT_1KG_EN};
    /**
     * Mirrors the Polish and ES list in the same slot: 100g, a 45g roll and 1kg, with English
     * labels.
     */
    public static final String[][] SERVING_OPTIONS_100G_ROLL_KG_EN = {SERVING_100G, ROLL_EN, WEIGHT_1KG_EN};
    public static final String[][] SERVING_OPTIONS_100G_SLICE_LOAF_EN = {SERVING_100G, SLICE_20G_EN, LOAF_EN};
    public static final String[][] SERVING_OPTIONS_100G_SPOON_GLASS_KG_EN = {SERVING_100G, SPOON_EN, GLASS_250G_EN, WEIGHT_1KG_EN};
    public static final String[][] SERVING_OPTIONS_100G_GLASS_KG_EN = {SERVING_100G, GLASS_250G_EN, WEIGHT_1KG_EN};
    public static final String[][] SERVING_OPTIONS_100G_EGG_KG_EN = {SERVING_100G, EGG_EN, WEIGHT_1KG_EN};
    public static final String[][] SERVING_OPTIONS_100G_GLASS_LITRE_EN = {SERVING_100G, GLASS_250ML_EN, VOLUME_1L_EN};
    public static final String[][] SERVING_OPTIONS_100G_SLICE_KG_EN = {SERVING_100G, SLICE_15G_EN, WEIGHT_1KG_EN};
    /**
     * Holds the same pairs as SERVING_OPTIONS_100G_SLICE_KG_EN and fills slot 8 of
     * SERVING_TABLES_EN.
     */
    public static final String[][] SERVING_OPTIONS_100G_SLICE_KG_EN_ALT = {SERVING_100G, SLICE_15G_EN, WEIGHT_1KG_EN};
    public static final String[][] SERVING_OPTIONS_100G_KG_EN_ALT = {SERVING_100G, WEIGHT_1KG_EN};
    public static final String[][] SERVING_OPTIONS_100ML_GLASS_LITRE_EN = {SERVING_100ML, GLASS_250ML_EN, VOLUME_1L_EN};
    public static final String[][] SERVING_OPTIONS_100G_KG_EN_ALT2 = {SERVING_100G, WEIGHT_1KG_EN};
    public static final String[][] SERVING_OPTIONS_100ML_GLASS_LITRE_EN_ALT = {SERVING_100ML, GLASS_250ML_EN, VOLUME_1L_EN};
    public static final String[][] SERVING_OPTIONS_100ML_TEASPOON_SPOON_LITRE_EN = {SERVING_100ML, TEASPOON_EN, SPOON_EN, VOLUME_1L_EN};
    public static final String[][] SERVING_OPTIONS_100G_PINCH_TEASPOON_SPOON_EN = {SERVING_100G, PINCH_EN, TEASPOON_EN, SPOON_EN};

    // Serving tables
    public static final String[][][] SERVING_TABLES_PL = {
            SERVING_OPTIONS_100G_1KG_PL,
            SERVING_OPTIONS_100G_ROLL_1KG_PL,
            SERVING_OPTIONS_100G_SLICE_LOAF_PL,
            SERVING_OPTIONS_100G_SPOON_GLASS_1KG_PL,
            SERVING_OPTIONS_100G_GLASS_1KG_PL,
            SERVING_OPTIONS_100G_EGG_1KG_PL,
            SERVING_OPTIONS_100G_GLASS_LITRE_PL,
            SERVING_OPTIONS_100G_PLASTER_1KG_PL,
            SERVING_OPTIONS_100G_PLASTER_1KG_PL_ALT,
            SERVING_OPTIONS_100G_1KG_PL_ALT,
            SERVING_OPTIONS_100ML_GLASS_LITRE_PL,
            SERVING_OPTIONS_100G_1KG_PL_ALT2,
            SERVING_OPTIONS_100ML_GLASS_LITRE_PL_ALT,
            SERVING_OPTIONS_100ML_TEASPOON_SPOON_LITRE_PL,
            SERVING_OPTIONS_100G_PINCH_TEASPOON_SPOON_PL
    };
    /**
     * Uses the same 15 slots as SERVING_TABLES_PL, so one slot number gives the same sizes in
     * every language. For example, slot 1 is 100g, a 45g roll and 1kg in all three.
     */
    public static final String[][][] SERVING_TABLES_ES = {
            SERVING_OPTIONS_100G_KG_ES,
            SERVING_OPTIONS_100G_ROLL_KG_ES,
            SERVING_OPTIONS_100G_SLICE_LOAF_ES,
            SERVING_OPTIONS_100G_SPOON_GLASS_KG_ES,
            SERVING_OPTIONS_100G_GLASS_KG_ES,
            SERVING_OPTIONS_100G_EGG_KG_ES,
            SERVING_OPTIONS_100G_GLASS_LITRE_ES,
            SERVING_OPTIONS_100G_SLICE_KG_ES,
            SERVING_OPTIONS_100G_SLICE_KG_ES_ALT,
            SERVING_OPTIONS_100G_KG_ES_ALT,
            SERVING_OPTIONS_100ML_GLASS_LITRE_ES,
            SERVING_OPTIONS_100G_KG_ES_ALT2,
            SERVING_OPTIONS_100ML_GLASS_LITRE_ES_ALT,
            SERVING_OPTIONS_100ML_TEASPOON_SPOON_LITRE_ES,
            SERVING_OPTIONS_100G_PINCH_TEASPOON_SPOON_ES
    };
    /**
     * Slot order follows the other two tables. A list added to one table needs a matching list at
     * the same position in all three, or the same slot number would point to different sizes.
     */
    public static final String[][][] SERVING_TABLES_EN = {
            SERVING_OPTIONS_100G_KG_EN,
            SERVING_OPTIONS_100G_ROLL_KG_EN,
            SERVING_OPTIONS_100G_SLICE_LOAF_EN,
            SERVING_OPTIONS_100G_SPOON_GLASS_KG_EN,
            SERVING_OPTIONS_100G_GLASS_KG_EN,
            SERVING_OPTIONS_100G_EGG_KG_EN,
            SERVING_OPTIONS_100G_GLASS_LITRE_EN,
            SERVING_OPTIONS_100G_SLICE_KG_EN,
            SERVING_OPTIONS_100G_SLICE_KG_EN_ALT,
            SERVING_OPTIONS_100G_KG_EN_ALT,
            SERVING_OPTIONS_100ML_GLASS_LITRE_EN,
            SERVING_OPTIONS_100G_KG_EN_ALT2,
            SERVING_OPTIONS_100ML_GLASS_LITRE_EN_ALT,
            SERVING_OPTIONS_100ML_TEASPOON_SPOON_LITRE_EN,
            SERVING_OPTIONS_100G_PINCH_TEASPOON_SPOON_EN
    };

    /**
     * Serving table of the device language, chosen as the own-dish screen chooses: Polish, Spanish,
     * English otherwise.
     */
    public static final String[][][] PORTIONS = Locale.getDefault().getLanguage().equals("pl") ? SERVING_TABLES_PL
            : Locale.getDefault().getLanguage().equals("es") ? SERVING_TABLES_ES : SERVING_TABLES_EN;
}
