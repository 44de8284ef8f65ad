#!/usr/bin/env python3
"""Helpers of build/resources.sh for aapt v1 with the API 29 framework (framework-res.apk).

fix-res.py res AARS_TXT FIXED_DIR
  Copies each AAR's res/ (dependents first) to FIXED_DIR/NNN/ and mends it (below). Writes
  FIXED_DIR/dirs.txt (the fixed folders, in order) and FIXED_DIR/packages.txt (their packages).
fix-res.py app RES DEST
  The same for the app's own res folder, copied to DEST.
  What aapt v1 cannot read, mended: inlines <macro>; <id> -> <item type="id">; extracts inline
  <aapt:attr> to files of their own; <dimen>30%</dimen> -> fraction item (a bare number -> float
  item); declares every @+id up front (values/zz_fix.xml); drops format= on android: attrs in
  styleables; renames android: attrs newer than API 29 in styleables to a plain attr android_X
  (so R.styleable.Foo_android_X still exists) and drops them from elements and styles;
  @android:color/system_* -> a fixed grey; drops other references to framework resources newer
  than API 29; navigation/X.xml -> xml/X__nav.xml with R.navigation.X an alias of it.

fix-res.py manifest APP_MANIFEST AARS_TXT OUT_MANIFEST
  Merges the libraries' <application> children (activity, activity-alias, service, receiver,
  provider, meta-data) and <uses-permission>/<permission> into the app manifest: ${applicationId}
  filled in, tools: attributes and framework attributes newer than API 29 dropped, one entry per
  android:name (children of duplicates merged).
"""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
A = "http://schemas.android.com/apk/res/android"
AAPT = "http://schemas.android.com/aapt"
TOOLS = "http://schemas.android.com/tools"
GREY = "#FF808080"
for p, u in (("android", A), ("aapt", AAPT), ("tools", TOOLS), ("app", "http://schemas.android.com/apk/res-auto")):
    ET.register_namespace(p, u)


def framework_names():
    """{'attr': {...}, 'color': {...}, ...}: the framework's public resources."""
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    names = {}
    for t, n in re.findall(r"spec resource 0x\w+ android:(\w+)/(\w+): flags=0x40000000", out):
        names.setdefault(t, set()).add(n)
    return names


FW = framework_names()
REF = re.compile(r"[@?]android:(?:(\w+)/)?([\w.]+)")


def new_ref(value):
    """True if value references a framework resource that API 29 lacks."""
    for t, n in REF.findall(value):
        if n not in FW.get(t or "attr", ()):
            return True
    return False


def mend_text(s, macros):
    s = re.sub(r"@android:color/system_\w+", GREY, s)
    for _ in range(5):
        s = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), s)
    return s


def mend_values(s, macros, renamed):
    s = re.sub(r"<macro\b[^>]*>.*?</macro>\s*", "", s, flags=re.S)
    s = re.sub(r"<id(\s+name=)", r'<item type="id"\1', s)
    s = re.sub(r'<dimen(\s+name="[^"]*")\s*>\s*([\d.]+%p?)\s*</dimen>', r'<item\1 type="dimen" format="fraction">\2</item>', s)
    s = re.sub(r'<dimen(\s+name="[^"]*")\s*>\s*(-?[\d.]+)\s*</dimen>', r'<item\1 type="dimen" format="float">\2</item>', s)

    def styleable(m):
        def attr(a):
            name = a.group(1)
            if name in FW["attr"]:
                return re.sub(r'\s+format="[^"]*"', "", a.group(0))
            renamed.add(name)
            return a.group(0).replace("android:" + name, "android_" + name)
        return re.sub(r'<attr\s[^>]*name="android:(\w+)"[^>]*>', attr, m.group(0))
    s = re.sub(r"<declare-styleable\b.*?</declare-styleable>", styleable, s, flags=re.S)

    def item(m):  # style items that set or read newer framework attributes
        name, value = m.group(1), m.group(2)
        if (name.startswith("android:") and name[8:] not in FW["attr"]) or new_ref(value):
            return ""
        return m.group(0)
    s = re.sub(r'<item\s+name="([^"]*)"[^>]*(?<!/)>(.*?)</item>\s*', item, s, flags=re.S)
    # other values (<color>, <dimen>, ...) whose value is a newer framework reference
    s = re.sub(r'<(\w+)\s+name="[^"]*"[^>]*>\s*([@?]android:[\w/.]+)\s*</\1>\s*',
               lambda m: "" if new_ref(m.group(2)) else m.group(0), s)
    return s


def mend_attrs(s):
    """Drops android: attributes newer than API 29, or whose value references such resources."""
    def attr(m):
        if m.group(1) not in FW["attr"] or new_ref(m.group(2)):
            return ""
        return m.group(0)
    s = re.sub(r'\s+android:(\w+)="([^"]*)"', attr, s)
    return re.sub(r'(\s+[\w:]+)="([@?]android:[\w/.]+)"', lambda m: "" if new_ref(m.group(2)) else m.group(0), s)


def extract_aapt_attrs(path):
    """Moves each inline <aapt:attr name="X"><child/></aapt:attr> to a file of its own
    (same folder, NAME__N.xml) referenced from its parent as X="@type/NAME__N"."""
    folder, base = os.path.split(path)
    rtype = os.path.basename(folder).split("-")[0]
    stem, count = base[:-4], [0]

    def walk(el):
        for child in list(el):
            if child.tag == "{%s}attr" % AAPT:
                inner = [c for c in child if isinstance(c.tag, str)][0]
                name = "%s__%d" % (stem, count[0])
                count[0] += 1
                walk(inner)
                ET.ElementTree(inner).write(os.path.join(folder, name + ".xml"), encoding="utf-8", xml_declaration=True)
                attr = child.get("name")
                if attr.startswith("android:"):
                    attr = "{%s}%s" % (A, attr[8:])
                el.set(attr, "@%s/%s" % (rtype, name))
                el.remove(child)
            else:
                walk(child)
    tree = ET.parse(path)
    walk(tree.getroot())
    tree.write(path, encoding="utf-8", xml_declaration=True)


def macros_of(res, macros):
    values = os.path.join(res, "values")
    for f in os.listdir(values) if os.path.isdir(values) else []:
        for n, v in re.findall(r'<macro\s+name="(\w+)"\s*>(.*?)</macro>', open(os.path.join(values, f), encoding="utf-8").read(), re.S):
            macros[n] = v.strip()


def fix_folder(d, macros):
    """Mends the copy d of a res folder in place."""
    aliases = []  # aapt v1 has no navigation/: move to xml/, alias R.navigation.X to @xml/X__nav
    for nav in [f for f in os.listdir(d) if f == "navigation" or f.startswith("navigation-")]:
        xml = os.path.join(d, "xml" + nav[len("navigation"):])
        os.makedirs(xml, exist_ok=True)
        for f in os.listdir(os.path.join(d, nav)):
            os.rename(os.path.join(d, nav, f), os.path.join(xml, f[:-4] + "__nav.xml"))
            aliases.append(f[:-4])
        os.rmdir(os.path.join(d, nav))
    ids, renamed = set(), set()
    for folder, _, files in os.walk(d):
        for f in files:
            p = os.path.join(folder, f)
            if not f.endswith(".xml") or os.path.basename(folder).startswith("raw"):
                continue
            s = open(p, encoding="utf-8").read()
            t = mend_text(s, macros)
            if os.path.basename(folder).startswith("values"):
                t = mend_values(t, macros, renamed)
            else:
                t = mend_attrs(t)
            ids.update(re.findall(r"@\+id/(\w+)", t))
            if t != s:
                open(p, "w", encoding="utf-8").write(t)
            if "aapt:attr" in t:
                extract_aapt_attrs(p)
    if ids or renamed or aliases:
        os.makedirs(os.path.join(d, "values"), exist_ok=True)
        with open(os.path.join(d, "values", "zz_fix.xml"), "w") as out:
            out.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
            out.writelines('  <item type="id" name="%s"/>\n' % i for i in sorted(ids))
            out.writelines('  <attr name="android_%s" format="float|integer|dimension|color|reference|string|boolean"/>\n' % r
                           for r in sorted(renamed))
            out.writelines('  <item type="navigation" name="%s">@xml/%s__nav</item>\n' % (a, a) for a in sorted(set(aliases)))
            out.write("</resources>\n")


def fix_res(aars_txt, fixed):
    shutil.rmtree(fixed, ignore_errors=True)
    os.makedirs(fixed)
    dirs, packages, macros = [], [], {}
    for aar in open(aars_txt).read().split():
        res = os.path.join(aar, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dest = os.path.join(fixed, os.path.basename(aar).split("-")[0])
        shutil.copytree(res, dest)
        dirs.append(dest)
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(aar, "AndroidManifest.xml")).read())
        if pkg and pkg.group(1) not in packages:
            packages.append(pkg.group(1))
        macros_of(dest, macros)
    for d in dirs:
        fix_folder(d, macros)
    open(os.path.join(fixed, "dirs.txt"), "w").write("".join(d + "\n" for d in dirs))
    open(os.path.join(fixed, "packages.txt"), "w").write("".join(p + "\n" for p in packages))


def fix_app(res, dest):
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(res, dest)
    macros = {}
    macros_of(dest, macros)
    fix_folder(dest, macros)


COMPONENTS = ("activity", "activity-alias", "service", "receiver", "provider", "meta-data")


def clean(el, app_id):
    """Fills in ${applicationId}; drops tools: and newer android: attributes, recursively."""
    for k in list(el.attrib):
        if k.startswith("{%s}" % TOOLS) or (k.startswith("{%s}" % A) and k.split("}")[1] not in FW["attr"]):
            del el.attrib[k]
        else:
            el.attrib[k] = el.attrib[k].replace("${applicationId}", app_id)
    for c in el:
        clean(c, app_id)
    return el


def merge_manifest(app_manifest, aars_txt, out):
    name = "{%s}name" % A
    tree = ET.parse(app_manifest)
    root = tree.getroot()
    app_id = root.get("package")
    app = root.find("application")
    known = {}  # android:name -> element, for <application> children and permissions
    for el in list(root) + list(app):
        if el.get(name):
            known[(el.tag, el.get(name))] = el
    for aar in open(aars_txt).read().split():
        lib = ET.parse(os.path.join(aar, "AndroidManifest.xml")).getroot()
        items = [(root, e) for e in lib if e.tag in ("uses-permission", "permission")]
        lapp = lib.find("application")
        if lapp is not None:
            items += [(app, e) for e in lapp if e.tag in COMPONENTS]
        for parent, el in items:
            if el.get("{%s}node" % TOOLS) == "remove":
                continue
            el = clean(el, app_id)
            key = (el.tag, el.get(name))
            if key in known:  # merge the children (e.g. androidx.startup's meta-data)
                have = {(c.tag, c.get(name)) for c in known[key]}
                for c in el:
                    if (c.tag, c.get(name)) not in have:
                        known[key].append(c)
                continue
            known[key] = el
            if parent is root:  # permissions go before <application>
                root.insert(list(root).index(app), el)
            else:
                app.append(el)
    ET.indent(tree)
    tree.write(out, encoding="utf-8", xml_declaration=True)


if __name__ == "__main__":
    if sys.argv[1] == "res":
        fix_res(*sys.argv[2:])
    elif sys.argv[1] == "app":
        fix_app(*sys.argv[2:])
    else:
        merge_manifest(*sys.argv[2:])
