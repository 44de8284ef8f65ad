#!/usr/bin/env python3
"""Unpacks the AARs of android-libs/android-deps.lock (order: dependents first).
Usage: unpack-aars.py LOCK DEPS_DIR OUT_DIR
  OUT_DIR/classes     every AAR's classes.jar and libs/*.jar, merged; META-INF/services files
                      concatenated; each META-INF/*.kotlin_module kept under a distinct name
  OUT_DIR/aars/NNN-g-a  each AAR unpacked whole (res, manifest), NNN = overlay order
  OUT_DIR/aars.txt    those folders, in order"""
import io, os, shutil, sys, zipfile

lock, deps, out = sys.argv[1:]
stamp = os.path.join(out, "aars.txt")
if os.path.exists(stamp) and os.path.getmtime(stamp) > os.path.getmtime(lock):
    sys.exit(0)
classes, aars = os.path.join(out, "classes"), os.path.join(out, "aars")
for d in (classes, aars):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
services, folders = {}, []


def merge_jar(data, tag):
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for e in z.infolist():
            n = e.filename
            if n.endswith("/") or n == "META-INF/MANIFEST.MF" or n.endswith((".SF", ".RSA", ".DSA")):
                continue
            b = z.read(n)
            if n.startswith("META-INF/services/"):
                services.setdefault(n, []).append(b)
                continue
            if n.startswith("META-INF/") and n.endswith(".kotlin_module"):
                n = n[:-len(".kotlin_module")] + "_" + tag + ".kotlin_module"
            p = os.path.join(classes, n)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            if not os.path.exists(p):
                with open(p, "wb") as f:
                    f.write(b)


rows = [l.strip().split(":") for l in open(lock) if l.strip() and not l.startswith("#")]
rows.append(["com.spothero.emailvalidator", "EmailValidator", "1.0.0", "aar", "main"])
for i, (g, a, v, t, s) in enumerate(rows):
    if t != "aar":
        continue
    src = os.path.join(deps, f"{g}.{a}-{v}.aar")
    tag = f"{g}.{a}".replace(".", "_").replace("-", "_")
    dest = os.path.join(aars, f"{i:03d}-{g}-{a}")
    with zipfile.ZipFile(src) as z:
        z.extractall(dest)
        for n in z.namelist():
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                merge_jar(z.read(n), tag + ("" if n == "classes.jar" else "_" + os.path.basename(n)[:-4]))
    folders.append(dest)
for n, parts in services.items():
    p = os.path.join(classes, n)
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, "wb") as f:
        f.write(b"\n".join(x.rstrip(b"\n") for x in parts) + b"\n")
with open(stamp, "w") as f:
    f.write("\n".join(folders) + "\n")
