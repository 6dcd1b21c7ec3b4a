"""Rewrites a library's res so that Debian's aapt v1 takes it: <id name> as <item type="id">,
unitless <dimen> floats as float items, no format= on android: attrs inside declare-styleable,
android:lStar (API 31) dropped, and every @id/x that a file names declared in a values file."""
import os, re, sys

res = sys.argv[1]
used, declared = set(), set()
for folder in os.listdir(res):
    for name in os.listdir(os.path.join(res, folder)):
        path = os.path.join(res, folder, name)
        if not name.endswith('.xml'):
            continue
        with open(path, encoding='utf-8') as f:
            text = original = f.read()
        if folder.startswith('values'):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)</dimen>',
                          r'<item type="dimen" format="float" name="\1">\2</item>', text)
            text = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', text)
            text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
            declared.update(re.findall(r'<item type="id" name="([^"]+)"', text))
        used.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', text))
        if text != original:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)
missing = sorted(used - declared)
if missing:
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    with open(os.path.join(res, 'values', 'aapt_ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % i for i in missing))
