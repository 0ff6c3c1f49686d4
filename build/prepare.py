#!/usr/bin/env python3
"""Build step run by Maven before compiling (see pom.xml):
1. copies src/main/java less the files named in build/left-out.txt to
   target/selected-src, the one source root of kotlinc and javac;
2. unpacks the AARs that Maven copied to target/aar-files and puts their
   classes into target/classes;
3. rewrites the AARs' res folders into a form Debian's aapt (v1) reads;
4. runs aapt: R.java for the app and the libraries, and the resource apk;
5. writes the test_config.properties through which Robolectric finds them.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
PACKAGE = 'com.i69.isyxtinine'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')


def copy_sources():
    left_out = set()
    with open(os.path.join(ROOT, 'build/left-out.txt')) as f:
        for line in f:
            line = line.split('#')[0].strip()
            if line:
                left_out.add(line)
    src = os.path.join(ROOT, 'src/main/java')
    dst = os.path.join(TARGET, 'selected-src')
    shutil.rmtree(dst, ignore_errors=True)
    for d, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), src)
            if rel in left_out:
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, name), os.path.join(dst, rel))


def unpack_aars():
    """Returns {name: folder} of the unpacked AARs."""
    folders = {}
    src = os.path.join(TARGET, 'aar-files')
    classes = os.path.join(TARGET, 'classes')
    for name in sorted(os.listdir(src)):
        if not name.endswith('.aar'):
            continue
        folder = os.path.join(TARGET, 'aars', name[:-4])
        if not os.path.isdir(folder):
            with zipfile.ZipFile(os.path.join(src, name)) as z:
                z.extractall(folder)
        folders[name[:-4]] = folder
        jars = [os.path.join(folder, 'classes.jar')]
        libs = os.path.join(folder, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs)]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if not member.startswith('META-INF/') or member.endswith('.kotlin_module'):
                        z.extract(member, classes)
    return folders


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK],
                         capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', out))


MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)
ANDROID_ATTR = re.compile(r'\s+android:(\w+)="[^"]*"')


def sanitize_values(text, known, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = MACRO.sub('', text)
    text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" name="\1">\2</item>', text)
    for tag in ('public', 'staging-public-group', 'overlayable', 'public-group'):
        text = re.sub(r'<%s\b[^>]*/>' % tag, '', text)
        text = re.sub(r'<%s\b.*?</%s>' % (tag, tag), '', text, flags=re.S)

    def styleable(m):
        seen = set()

        def attr(a):
            name = a.group(1)
            if name in seen:
                return ''
            seen.add(name)
            if name.startswith('android:'):
                short = name[len('android:'):]
                if short not in known:
                    return '<attr name="android_%s" format="boolean"/>' % short
                return '<attr name="%s"/>' % name
            return a.group(0)
        body = re.sub(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', attr,
                      m.group(2), flags=re.S)
        return m.group(1) + body + '</declare-styleable>'
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable,
                  text, flags=re.S)

    def style_item(m):
        return '' if m.group(1) not in known else m.group(0)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>', style_item, text,
                  flags=re.S)
    return text


def sanitize_xml(text, known):
    return ANDROID_ATTR.sub(
        lambda m: m.group(0) if m.group(1) in known else '', text)


def version_too_new(folder):
    m = re.search(r'-v(\d+)', folder)
    return m is not None and int(m.group(1)) > 29


def sanitize_res(folders, known):
    out_root = os.path.join(TARGET, 'aars-res')
    shutil.rmtree(out_root, ignore_errors=True)
    ids = set()
    res_dirs = []
    macros = {}
    for folder in folders.values():
        res = os.path.join(folder, 'res')
        if not os.path.isdir(res):
            continue
        for d, _, files in os.walk(res):
            for name in files:
                if name.endswith('.xml') and os.path.basename(d).startswith('values'):
                    text = open(os.path.join(d, name), encoding='utf-8').read()
                    for m in MACRO.finditer(text):
                        macros[m.group(1)] = m.group(2).strip()
    for _ in range(5):
        for k, v in macros.items():
            macros[k] = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], v)
    for name, folder in sorted(folders.items()):
        res = os.path.join(folder, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dst = os.path.join(out_root, name)
        for sub in os.listdir(res):
            if version_too_new(sub):
                continue
            for f in os.listdir(os.path.join(res, sub)):
                path = os.path.join(res, sub, f)
                os.makedirs(os.path.join(dst, sub), exist_ok=True)
                if not f.endswith('.xml'):
                    shutil.copy2(path, os.path.join(dst, sub, f))
                    continue
                text = open(path, encoding='utf-8').read()
                if sub.startswith('values'):
                    text = sanitize_values(text, known, macros)
                else:
                    text = sanitize_xml(text, known)
                    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
                ids.update(re.findall(r'@\+?id/(\w+)', text))
                with open(os.path.join(dst, sub, f), 'w', encoding='utf-8') as w:
                    w.write(text)
        res_dirs.append(dst)
    app_res = os.path.join(ROOT, 'src/main/res')
    for d, _, files in os.walk(app_res):
        for name in files:
            if name.endswith('.xml'):
                ids.update(re.findall(r'@\+?id/(\w+)',
                                      open(os.path.join(d, name), encoding='utf-8').read()))
    id_dir = os.path.join(out_root, '_ids', 'values')
    os.makedirs(id_dir)
    with open(os.path.join(id_dir, 'ids.xml'), 'w') as w:
        w.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            w.write('  <item type="id" name="%s"/>\n' % i)
        w.write('</resources>\n')
    return [os.path.join(out_root, '_ids')] + res_dirs


def library_packages(folders):
    packages = []
    for folder in folders.values():
        rtxt = os.path.join(folder, 'R.txt')
        manifest = os.path.join(folder, 'AndroidManifest.xml')
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        if m and m.group(1) not in packages and m.group(1) != PACKAGE:
            packages.append(m.group(1))
    return packages


def app_res():
    """aapt v1 knows no navigation type: the app's graphs (res/navigation) go in as xml resources,
    which NavInflater reads alike, and references to them follow."""
    src = os.path.join(ROOT, 'src/main/res')
    dst = os.path.join(TARGET, 'app-res')
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst, ignore=shutil.ignore_patterns('navigation'))
    if os.path.isdir(os.path.join(src, 'navigation')):
        shutil.copytree(os.path.join(src, 'navigation'), os.path.join(dst, 'xml'), dirs_exist_ok=True)
    for d, _, files in os.walk(dst):
        for name in files:
            if name.endswith('.xml'):
                path = os.path.join(d, name)
                text = open(path, encoding='utf-8').read()
                if '@navigation/' in text:
                    open(path, 'w', encoding='utf-8').write(text.replace('@navigation/', '@xml/'))
    return dst


def run_aapt(res_dirs, packages):
    r_src = os.path.join(TARGET, 'generated-sources', 'r')
    os.makedirs(r_src, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-S', app_res()]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', r_src, '--custom-package', PACKAGE,
            '--extra-packages', ':'.join(packages),
            '-F', os.path.join(TARGET, 'resources.ap_')]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)


def write_test_config():
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as w:
        w.write('android_merged_manifest=%s\n' % MANIFEST)
        w.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        w.write('android_custom_package=%s\n' % PACKAGE)


def main():
    copy_sources()
    folders = unpack_aars()
    res_dirs = sanitize_res(folders, framework_attrs())
    run_aapt(res_dirs, library_packages(folders))
    write_test_config()


if __name__ == '__main__':
    main()
