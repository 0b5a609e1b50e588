#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ folder to OUT/<name>/ in a form that aapt v1 accepts,
and writes OUT/<name>.pkg with the library's package (from its AndroidManifest.xml)."""
import os, re, shutil, sys

src, out = sys.argv[1], sys.argv[2]
shutil.rmtree(out, ignore_errors=True)
os.makedirs(out)

def fix_values(text):
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    def styleable(m):
        seen, body = set(), []
        for a in re.findall(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', m.group(2), re.S):
            n = re.search(r'name="([^"]+)"', a).group(1)
            if n in seen:
                continue
            seen.add(n)
            if n.startswith('android:'):
                a = re.sub(r'\s+format="[^"]*"', '', a)
            body.append(a)
        return m.group(1) + '\n'.join(body) + '</declare-styleable>'
    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)
    return text

macros = {}
for lib in sorted(os.listdir(src)):
    for root, _, files in os.walk(os.path.join(src, lib, 'res')):
        for f in files:
            if f.endswith('.xml'):
                t = open(os.path.join(root, f), encoding='utf-8').read()
                for n, v in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', t, re.S):
                    macros[n] = v.strip()

for lib in sorted(os.listdir(src)):
    res = os.path.join(src, lib, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    dst = os.path.join(out, lib)
    for root, _, files in os.walk(res):
        rel = os.path.relpath(root, res)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            p, q = os.path.join(root, f), os.path.join(dst, rel, f)
            if not f.endswith('.xml'):
                shutil.copyfile(p, q)
                continue
            t = open(p, encoding='utf-8').read()
            t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', t, flags=re.S)
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
            if rel.split('/')[0].split('-')[0] == 'values':
                t = fix_values(t)
            else:
                t = t.replace('"@id/', '"@+id/')
            open(q, 'w', encoding='utf-8').write(t)
    man = open(os.path.join(src, lib, 'AndroidManifest.xml'), encoding='utf-8').read()
    open(dst + '.pkg', 'w').write(re.search(r'package="([^"]+)"', man).group(1))
