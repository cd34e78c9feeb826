#!/usr/bin/env python3
"""Unpacks the AARs Maven resolved, links all resources with Debian's aapt (Android 10) and writes
the R classes: one for the app package and each R package the app's code imports (aapt's
--extra-packages, all with the same ids), and one per library package from its R.txt with the
app's final ids, as the Android build does. Called by scripts/android-res.sh."""
import os, re, shutil, subprocess, sys, zipfile
from pathlib import Path

root = Path(sys.argv[1])
target = root / 'target'
aars_dir = target / 'aars'
framework = '/usr/share/android-framework-res/framework-res.apk'
manifest = root / 'src/main/AndroidManifest.xml'
app_res = root / 'src/main/res'

# R packages that the app's code imports besides the manifest's package.
APP_R_PACKAGES = [
    'com.garveno.worklifeandroid', 'com.garveno.paymentcardmodule', 'com.garveno.paymentcardaccountmodule',
    'com.garveno.useraccountmodule', 'resources', 'res', 'app', 'app.ui2', 'app.ui2.styles', 'app.ui2.icons',
    'app.res', 'app.resources', 'app.daldevel', 'app.paymentcard', 'app.style', 'paymentcard', 'config',
    'cardaccount', 'common', 'design', 'commonui', 'cardform', 'core', 'strings', 'worklifeui',
]


def read_list(name):
    p = target / name
    if not p.exists():
        return []
    return [x for x in p.read_text().strip().split(os.pathsep) if x]


def unpack(aar, classes_dir):
    name = Path(aar).name[:-4]
    out = aars_dir / name
    if out.exists():
        shutil.rmtree(out)
    out.mkdir(parents=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [out / 'classes.jar'] + sorted((out / 'libs').glob('*.jar'))
    for jar in jars:
        if jar.exists():
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if member.endswith('.class') or member.startswith('META-INF/') and member.endswith('.kotlin_module'):
                        z.extract(member, classes_dir)
    return out


def patch_res(res):
    """Rewrites aapt2-only syntax into what aapt 1 reads, keeping the values."""
    for d in list(res.iterdir()):
        m = re.search(r'-v(\d+)$', d.name)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(d)
    macros = {}
    for f in res.glob('values*/*.xml'):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text(encoding='utf-8')):
            macros[name] = value
    for f in res.rglob('*.xml'):
        text = f.read_text(encoding='utf-8')
        new = text
        if f.parent.name.startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr name="android:lStar"\s*/>', '', new)
            new = re.sub(r'<item name="android:lStar">[^<]*</item>', '', new)
            new = re.sub(r'(<attr [^>]*name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            new = re.sub(r'(<attr )format="[^"]*"\s+(name="android:[^"]+")', r'\1\2', new)
            new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                         r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            new = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)</dimen>',
                         r'<item name="\1" type="dimen" format="float">\2</item>', new)
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', new)
        else:
            new = new.replace('"@id/', '"@+id/')
        if macros:
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        if new != text:
            f.write_text(new, encoding='utf-8')


def aar_package(out):
    m = re.search(r'package="([^"]+)"', (out / 'AndroidManifest.xml').read_text(encoding='utf-8'))
    return m.group(1)


def parse_rtxt(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { v, ... }'."""
    symbols = {}
    for line in path.read_text().splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_library_r(package, keys, final):
    lines = [f'package {package};', '', '/** Resource ids of this library, with the app\'s final values. */',
             'public final class R {']
    by_type = {}
    for typ, name in sorted(keys):
        by_type.setdefault(typ, []).append(name)
    for typ, names in by_type.items():
        lines.append(f'  public static final class {typ} {{')
        for name in names:
            kind, value = final.get((typ, name), (None, None))
            if kind is None and typ == 'styleable' and name.endswith('_android_lStar'):
                # lStar shim: ColorStateListInflaterCompat falls back to the library's own lStar attr
                kind, value = final.get((typ, name[:-len('_android_lStar')] + '_lStar'), (None, None))
            if kind is None:
                continue
            lines.append(f'    public static {kind} {name} = {value};')
        lines.append('  }')
    lines.append('}')
    out = target / 'generated-sources/r' / package.replace('.', '/') / 'R.java'
    out.parent.mkdir(parents=True, exist_ok=True)
    out.write_text('\n'.join(lines) + '\n')


def main():
    main_aars = read_list('aars-main.txt')
    test_aars = [a for a in read_list('aars-test.txt') if a not in main_aars]
    aars_dir.mkdir(parents=True, exist_ok=True)
    libs = []
    for aar in main_aars:
        out = unpack(aar, target / 'classes')
        if (out / 'res').is_dir():
            patch_res(out / 'res')
        libs.append(out)
    for aar in test_aars:
        unpack(aar, target / 'test-classes')

    gen = target / 'generated-sources/r'
    if gen.exists():
        shutil.rmtree(gen)
    gen.mkdir(parents=True)
    res_dirs = [app_res] + [lib / 'res' for lib in libs if (lib / 'res').is_dir()]
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', str(manifest), '-I', framework,
           '--extra-packages', ':'.join(APP_R_PACKAGES),
           '-J', str(gen), '-F', str(target / 'resources.ap_'), '--output-text-symbols', str(target)]
    for d in res_dirs:
        cmd += ['-S', str(d)]
    # The libraries' assets and the app's, merged as the Android build merges them (the app's win)
    assets = target / 'assets'
    if assets.exists():
        shutil.rmtree(assets)
    for d in [lib / 'assets' for lib in libs] + [root / 'src/main/assets']:
        if d.is_dir():
            shutil.copytree(d, assets, dirs_exist_ok=True)
    if assets.is_dir():
        cmd += ['-A', str(assets)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)

    final = parse_rtxt(target / 'R.txt')
    by_package = {}
    for lib in libs:
        if (lib / 'R.txt').exists() and (lib / 'AndroidManifest.xml').exists():
            by_package.setdefault(aar_package(lib), set()).update(parse_rtxt(lib / 'R.txt').keys())
    for package, keys in by_package.items():
        if keys and package not in APP_R_PACKAGES:
            write_library_r(package, keys, final)

    app_package = re.search(r'package="([^"]+)"', manifest.read_text(encoding='utf-8')).group(1)
    config = target / 'test-classes/com/android/tools/test_config.properties'
    config.parent.mkdir(parents=True, exist_ok=True)
    config.write_text(
        f'android_merged_manifest={manifest}\n'
        f'android_merged_resources={app_res}\n'
        f'android_merged_assets={target / "assets"}\n'
        f'android_resource_apk={target / "resources.ap_"}\n'
        f'android_custom_package={app_package}\n')


main()
