#!/usr/bin/env python3
"""Build step: unpacks the AARs that Maven copied to target/aars (their classes onto target/classes), rewrites a
copy of their resources so that Debian's aapt (API 29 framework) reads them, and runs aapt once over the app's
res and theirs. Writes the R classes of every package to target/generated-sources/r and target/app.ap_."""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

target = os.path.abspath(sys.argv[1])
top = os.path.dirname(target)
aars = sorted(glob.glob(os.path.join(target, 'aars', '*.aar')))
out_apk = os.path.join(target, 'app.ap_')
gen = os.path.join(target, 'generated-sources', 'r')
own_packages = ['pl.zenteno.android.aboutus', 'pl.obsalix.rodo', 'pl.obsalix.msb', 'pl.obsalix.iwamobilesdk']
manifest = os.path.join(top, 'src', 'main', 'AndroidManifest.xml')
res, assets = os.path.join(top, 'src', 'main', 'res'), os.path.join(top, 'src', 'main', 'assets')


def newest(path):
    times = [os.path.getmtime(path)] if os.path.exists(path) else []
    for d, _, files in os.walk(path):
        times += [os.path.getmtime(os.path.join(d, f)) for f in files]
    return max(times or [0])


# the test libraries' AARs (Robolectric's androidx.test): classes only, onto the test classpath
for aar in glob.glob(os.path.join(target, 'test-aars', '*.aar')):
    if not os.path.exists(os.path.join(target, 'aars', os.path.basename(aar))):
        with zipfile.ZipFile(aar) as z, zipfile.ZipFile(z.open('classes.jar')) as jar:
            jar.extractall(os.path.join(target, 'test-classes'), [e for e in jar.namelist() if e.endswith('.class')])

if os.path.exists(out_apk) and os.path.isdir(gen) and \
        max([newest(res), newest(assets), newest(manifest), newest(__file__)] + [newest(a) for a in aars]) < os.path.getmtime(out_apk):
    sys.exit(0)

classes = os.path.join(target, 'classes')
lib_res = os.path.join(target, 'aar-res')
shutil.rmtree(lib_res, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
packages, res_dirs, files = [], [], {}
for aar in aars:
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        packages.append(ET.fromstring(z.read('AndroidManifest.xml')).get('package'))
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                tmp = os.path.join(target, 'aar-jar.tmp')
                with open(tmp, 'wb') as f:
                    f.write(z.read(entry))
                with zipfile.ZipFile(tmp) as jar:
                    jar.extractall(classes, [e for e in jar.namelist() if e.endswith(('.class', '.kotlin_module'))])
                os.remove(tmp)
            elif entry.startswith('res/') and not entry.endswith('/'):
                qualifiers = entry.split('/')[1].split('-')[1:]
                if any(re.fullmatch(r'v(\d+)', q) and int(q[1:]) >= 30 for q in qualifiers):
                    continue  # API 30+ resources: the API 29 framework lacks their attributes
                files[os.path.join(lib_res, name, entry[4:])] = z.read(entry)
    if any(p.startswith(os.path.join(lib_res, name) + os.sep) for p in files):
        res_dirs.append(os.path.join(lib_res, name))

macros = {}
for path, data in files.items():
    if path.endswith('.xml') and '/values' in path:
        for m in re.finditer(rb'<macro name="([^"]+)">([^<]*)</macro>', data):
            macros[m.group(1)] = m.group(2)


def styleable(m):
    body, seen = m.group(2), set()

    def attr(a):
        name = re.search(rb'name="([^"]+)"', a.group(0)).group(1)
        if name in seen or name == b'android:lStar':
            return b''
        seen.add(name)
        return re.sub(rb'\s+format="[^"]*"', b'', a.group(0)) if name.startswith(b'android:') else a.group(0)
    return m.group(1) + re.sub(rb'<attr\b[^>]*?(/>|>.*?</attr>)', attr, body, flags=re.S) + m.group(3)


for path, data in files.items():
    if path.endswith('.xml'):
        data = re.sub(rb'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), data)
        if '/values' in path.replace(lib_res, ''):
            data = re.sub(rb'<macro name="[^"]+">[^<]*</macro>', b'', data)
            data = re.sub(rb'<id name="([^"]+)"\s*(/>|>\s*</id>)', rb'<item type="id" name="\1"/>', data)
            data = re.sub(rb'<dimen name="([^"]+)">([^<]*%)</dimen>', rb'<item type="dimen" name="\1">\2</item>', data)
            data = re.sub(rb'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, data, flags=re.S)
        else:
            data = data.replace(b'"@id/', b'"@+id/')
            if b'android:lStar' in data:
                data = data.replace(b'android:lStar', b'app:lStar')
                if b'xmlns:app=' not in data:
                    data = data.replace(b'xmlns:android=', b'xmlns:app="http://schemas.android.com/apk/res-auto" xmlns:android=', 1)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(data)

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
       '-I', '/usr/share/android-framework-res/framework-res.apk', '-S', res]
for d in res_dirs:
    cmd += ['-S', d]
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['--extra-packages', ':'.join(sorted(set(packages + own_packages))), '-J', gen, '-F', out_apk]
subprocess.run(cmd, check=True)

# core reads ColorStateListItem_android_lStar, dropped above with the API 31 attribute: alias it to app:lStar
for r in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
    with open(r) as f:
        src = f.read()
    src = re.sub(r'(public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);)',
                 r'\1 public static final int ColorStateListItem_android_lStar=\2;', src)
    with open(r, 'w') as f:
        f.write(src)
