#!/usr/bin/env python3
"""Copies kotlin-parcelize-compiler (built for the embeddable compiler) with its one relocated
package org/jetbrains/kotlin/com/intellij/ moved back to com/intellij/, in entry names, class
file constant pools and text resources, so that the plain kotlin-compiler can load it.
Usage: patch-parcelize.py IN.jar OUT.jar"""
import struct, sys, zipfile

OLD, NEW = b"org/jetbrains/kotlin/com/intellij/", b"com/intellij/"
OLD_DOT, NEW_DOT = b"org.jetbrains.kotlin.com.intellij.", b"com.intellij."


def fix(b):
    return b.replace(OLD, NEW).replace(OLD_DOT, NEW_DOT)


def patch_class(data):
    out = bytearray(data[:10])
    count = struct.unpack(">H", data[8:10])[0]
    i, pos = 1, 10
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            s = fix(data[pos + 3:pos + 3 + n])
            out += bytes([1]) + struct.pack(">H", len(s)) + s
            pos += 3 + n
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2,
                    17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    out += data[pos:]
    return bytes(out)


with zipfile.ZipFile(sys.argv[1]) as zin, zipfile.ZipFile(sys.argv[2], "w", zipfile.ZIP_DEFLATED) as zout:
    for e in zin.infolist():
        data = zin.read(e.filename)
        name = fix(e.filename.encode()).decode()
        if name.endswith(".class"):
            data = patch_class(data)
        elif not name.endswith("/"):
            data = fix(data)
        zout.writestr(name, data)
