#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt, as the Android build would, for Maven.

Run by Maven in generate-sources, from the project root. Maven has copied the AARs the app runs
with into target/aar and those only the tests need into target/aar-test. This script
- unpacks each AAR's classes (classes.jar, libs/*.jar) into target/classes (target/test-classes),
- gathers the AARs' resources, mends what Debian's aapt 10 can't read (<id> in values, one attr
  defined in several libraries with other formats) and keeps the support library's and AndroidX's
  layouts of the same name apart,
- runs aapt on src/main/res with them: R.java for the app's packages, target/resources.ap_,
- writes R.java for each library package from its R.txt with the app's numbers,
- writes com/android/tools/test_config.properties, which Robolectric reads to find the resources.
Nothing is done again while its inputs are unchanged.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')
APP_ASSETS = os.path.join(ROOT, 'src/main/assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['cc.calraria.ct', 'cc.calraria.melmerio.activity']
GEN = os.path.join(T, 'generated-sources/r')
LIBRES = os.path.join(T, 'aar-res')
# The support library's family: its layouts keep their names; AndroidX's copies of a same-named
# layout are renamed, and AndroidX's R classes point at the renamed copies.
SUPPORT = ('android.support', 'android.arch')
ANDROIDX = ('androidx.', 'com.google.android.material')


def aar_package(z):
    m = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml'))
    return m.group(1).decode()


def unpack_classes(aars, dest):
    os.makedirs(dest, exist_ok=True)
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    with zipfile.ZipFile(z.open(name)) as jar:
                        for entry in jar.namelist():
                            if entry.endswith('.class') and not entry.startswith('META-INF/'):
                                jar.extract(entry, dest)


def stamp(paths):
    h = hashlib.sha1()
    for p in paths:
        for f in sorted(glob.glob(p + '/**', recursive=True)) if os.path.isdir(p) else [p]:
            if os.path.isfile(f):
                h.update(f.encode())
                h.update(open(f, 'rb').read())
    h.update(open(__file__, 'rb').read())
    return h.hexdigest()


def family(pkg):
    if pkg.startswith(SUPPORT):
        return 'support'
    if pkg.startswith(ANDROIDX):
        return 'androidx'
    return None


def gather(aars):
    """Unpacks each AAR's res/ and R.txt; returns [(package, family, resdir, rtxt)] in aar order."""
    shutil.rmtree(LIBRES, ignore_errors=True)
    libs = []
    for aar in aars:
        base = os.path.splitext(os.path.basename(aar))[0]
        with zipfile.ZipFile(aar) as z:
            pkg = aar_package(z)
            names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
            rtxt = None
            if 'R.txt' in z.namelist():
                rtxt = os.path.join(LIBRES, base + '.R.txt')
                os.makedirs(LIBRES, exist_ok=True)
                open(rtxt, 'wb').write(z.read('R.txt'))
            resdir = None
            if names:
                resdir = os.path.join(LIBRES, base)
                for n in names:
                    z.extract(n, resdir)
                resdir = os.path.join(resdir, 'res')
        libs.append((pkg, family(pkg), resdir, rtxt))
    return libs


def values_files(resdir):
    return sorted(glob.glob(os.path.join(resdir, 'values*/*.xml')))


def parse(path):
    for prefix, uri in (('tools', 'http://schemas.android.com/tools'),
                        ('xliff', 'urn:oasis:names:tc:xliff:document:1.2'),
                        ('android', 'http://schemas.android.com/apk/res/android')):
        ET.register_namespace(prefix, uri)
    return ET.parse(path)


def mend_values(resdirs):
    """<id name=..> becomes <item type="id" ..>; layouts' forward @id references become @+id; each attr
    is defined once, at its first definition, with the formats and enum/flag values of all of them."""
    for d in resdirs:
        for f in glob.glob(os.path.join(d, '*/*.xml')):
            s = open(f, encoding='utf-8').read()
            if os.path.basename(os.path.dirname(f)).startswith('values'):
                t = re.sub(r'<id(\s)', r'<item type="id"\1', s).replace('</id>', '</item>')
            else:
                t = s.replace('="@id/', '="@+id/')
            if t != s:
                open(f, 'w', encoding='utf-8').write(t)
    files = [f for d in resdirs for f in values_files(d) if '<attr' in open(f, encoding='utf-8').read()]
    trees = [(f, parse(f)) for f in files]

    def definitions():
        for f, tree in trees:
            for el in tree.getroot():
                if el.tag == 'attr':
                    yield f, el, True
                elif el.tag == 'declare-styleable':
                    for a in el.findall('attr'):
                        yield f, a, False

    formats, values = {}, {}
    for f, a, top in definitions():
        name = a.get('name')
        if name.startswith('android:') or not (top or a.get('format') or len(a)):
            continue
        if a.get('format'):
            formats.setdefault(name, []).extend(x for x in a.get('format').split('|') if x not in formats.get(name, []))
        for c in a:
            known = values.setdefault(name, [])
            if c.get('name') not in [k.get('name') for k in known] and (not known or known[0].tag == c.tag):
                known.append(c)
    done, changed = set(), set()
    for f, tree in trees:
        for el in list(tree.getroot()):
            group = [el] if el.tag == 'attr' else el.findall('attr') if el.tag == 'declare-styleable' else []
            seen = set()
            for a in group:
                name = a.get('name')
                if el.tag == 'declare-styleable' and name in seen:
                    el.remove(a)
                    changed.add(f)
                    continue
                seen.add(name)
                if name.startswith('android:') and a.get('format'):
                    a.attrib.pop('format')
                    changed.add(f)
                if name.startswith('android:') or not (a is el or a.get('format') or len(a)):
                    continue
                changed.add(f)
                if name in done:
                    if a is el:
                        tree.getroot().remove(el)
                    else:
                        a.attrib.pop('format', None)
                        for c in list(a):
                            a.remove(c)
                    continue
                done.add(name)
                if name in formats:
                    a.set('format', '|'.join(formats[name]))
                for c in list(a):
                    a.remove(c)
                a.extend(values.get(name, []))
    for f, tree in trees:
        if f in changed:
            tree.write(f, encoding='utf-8', xml_declaration=True)


def split_families(libs):
    """Layouts that both families ship: AndroidX's copies become <name>_x. Returns the names."""
    layouts = {'support': set(), 'androidx': set()}
    for pkg, fam, resdir, _ in libs:
        if fam and resdir:
            for f in glob.glob(os.path.join(resdir, 'layout*/*.xml')):
                layouts[fam].add(os.path.splitext(os.path.basename(f))[0])
    clash = layouts['support'] & layouts['androidx']
    if not clash:
        return clash
    ref = re.compile(r'@layout/(%s)\b' % '|'.join(sorted(clash)))
    for pkg, fam, resdir, _ in libs:
        if fam != 'androidx' or not resdir:
            continue
        for f in glob.glob(os.path.join(resdir, '*/*.xml')):
            s = open(f, encoding='utf-8').read()
            t = ref.sub(r'@layout/\1_x', s)
            if t != s:
                open(f, 'w', encoding='utf-8').write(t)
            name = os.path.splitext(os.path.basename(f))[0]
            if os.path.basename(os.path.dirname(f)).startswith('layout') and name in clash:
                os.rename(f, os.path.join(os.path.dirname(f), name + '_x.xml'))
    return clash


def read_symbols(path):
    """R.txt lines 'int layout name 0x7f..' / 'int[] styleable Name { .. }' -> {(type, name): (jtype, value)}."""
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(libs, app, clash):
    packages = {}
    for pkg, fam, _, rtxt in libs:
        if rtxt and pkg not in APP_PACKAGES and pkg != 'cc.calraria.ct.activity':
            entry = packages.setdefault(pkg, [set(), fam])
            entry[0].update(read_symbols(rtxt).keys())
    for pkg, (keys, fam) in packages.items():
        by_type = {}
        for typ, name in keys:
            source = name + '_x' if fam == 'androidx' and typ == 'layout' and name in clash else name
            if (typ, source) in app:
                by_type.setdefault(typ, []).append((name, app[(typ, source)]))
        out = ['package %s;' % pkg, '', 'public final class R {']
        for typ in sorted(by_type):
            out.append('  public static final class %s {' % typ)
            for name, (jtype, value) in sorted(by_type[typ]):
                out.append('    public static %s %s = %s;' % (jtype, name, value))
            out.append('  }')
        out.append('}')
        d = os.path.join(GEN, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(out) + '\n')


def main():
    aars = sorted(glob.glob(os.path.join(T, 'aar/*.aar')))
    test_aars = [a for a in sorted(glob.glob(os.path.join(T, 'aar-test/*.aar')))
                 if os.path.basename(a) not in {os.path.basename(x) for x in aars}]
    key = stamp([MANIFEST, APP_RES, APP_ASSETS] + aars + test_aars)
    stamp_file = os.path.join(T, 'res.stamp')
    if os.path.exists(stamp_file) and open(stamp_file).read() == key and os.path.isdir(GEN):
        return
    unpack_classes(aars, os.path.join(T, 'classes'))
    unpack_classes(test_aars, os.path.join(T, 'test-classes'))
    libs = gather(aars)
    # Support first, then AndroidX, then the rest: the first definition of a resource wins.
    order = {'support': 0, 'androidx': 1, None: 2}
    libs.sort(key=lambda l: order[l[1]])
    resdirs = [APP_RES] if os.path.isdir(APP_RES) else []
    lib_resdirs = [r for _, _, r, _ in libs if r]
    mend_values(lib_resdirs)
    clash = split_families(libs)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ['aapt', 'package', '-f', '-m', '--no-version-vectors', '--auto-add-overlay',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', GEN, '--output-text-symbols', T,
           '-F', os.path.join(T, 'resources.ap_'), '--extra-packages', ':'.join(APP_PACKAGES)]
    if os.path.isdir(APP_ASSETS):
        cmd += ['-A', APP_ASSETS]
    for r in resdirs + lib_resdirs:
        cmd += ['-S', r]
    subprocess.run(cmd, check=True)
    app = read_symbols(os.path.join(T, 'R.txt'))
    write_library_r(libs, app, clash)
    tools = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(tools, exist_ok=True)
    open(os.path.join(tools, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=cc.calraria.ct.activity\n'
        % (MANIFEST, os.path.join(T, 'resources.ap_')))
    open(stamp_file, 'w').write(key)


if __name__ == '__main__':
    sys.exit(main())
