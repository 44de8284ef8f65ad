#!/usr/bin/env python3
"""Copies src/main/java to the build's source folder, less the files that pending.txt names
(paths from the checkout's root, one a line). Usage: copy-sources.py ROOT OUT"""
import os, shutil, sys

root, out = sys.argv[1:]
pending = {l.strip() for l in open(os.path.join(root, "pending.txt")) if l.strip() and not l.startswith("#")}
shutil.rmtree(out, ignore_errors=True)
src = os.path.join(root, "src/main/java")
for d, _, files in os.walk(src):
    for f in files:
        p = os.path.join(d, f)
        rel = os.path.relpath(p, root)
        if rel in pending or not f.endswith((".kt", ".java")):
            continue
        q = os.path.join(out, os.path.relpath(p, src))
        os.makedirs(os.path.dirname(q), exist_ok=True)
        shutil.copy2(p, q)
