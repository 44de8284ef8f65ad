#!/usr/bin/env bash
# Placeholder until the aapt pipeline lands: makes the output folders only.
set -euo pipefail
ROOT=$1; AARS=$2; OUT=$3
mkdir -p "$OUT/generated-sources/r" "$OUT/generated-test-resources"
