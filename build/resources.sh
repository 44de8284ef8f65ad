#!/usr/bin/env bash
# The aapt pipeline (called by app/pom.xml in generate-sources): from ROOT/src/main/res (if any)
# and every AAR's res (dependents first), in copies fixed for aapt v1 by fix-res.py, makes
#   OUT/generated-sources/r/   the app R (nested classes non-final) and a small R per library
#                              package (and com.rallara.consumer.stuffing, zendesk.answerbot) extending the app's
#   OUT/resources/             app.ap_ (with ROOT/src/main/assets, if any) and the merged AndroidManifest.xml
#   OUT/generated-test-resources/com/android/tools/test_config.properties  (for Robolectric)
# Usage: resources.sh ROOT AARS_TXT OUT
set -euo pipefail
ROOT=$(cd "$1" && pwd); AARS=$(realpath "$2"); mkdir -p "$3"; OUT=$(cd "$3" && pwd)
APP_PKG=com.rallara.consumer.android
FIX="$ROOT/build/fix-res.py"
FIXED="$OUT/res-fixed"
GEN="$OUT/generated-sources/r"
RES="$OUT/resources"

# 1. Fixed copies of the libraries' res folders (only when aars.txt or fix-res.py changed).
if [[ ! -f "$FIXED/dirs.txt" || "$AARS" -nt "$FIXED/dirs.txt" || "$FIX" -nt "$FIXED/dirs.txt" ]]; then
  python3 "$FIX" res "$AARS" "$FIXED"
fi

# 2. The merged manifest.
mkdir -p "$RES"
python3 "$FIX" manifest "$ROOT/src/main/AndroidManifest.xml" "$AARS" "$RES/AndroidManifest.xml"

# 3. aapt: the resource package and the app R (the app's res: a fixed copy, made each build).
rm -rf "$GEN" "$OUT/res-app"; mkdir -p "$GEN"
args=()
if [[ -d "$ROOT/src/main/res" ]]; then
  python3 "$FIX" app "$ROOT/src/main/res" "$OUT/res-app"
  args+=(-S "$OUT/res-app")
fi
if [[ -d "$ROOT/src/main/assets" ]]; then
  args+=(-A "$ROOT/src/main/assets")
fi
while read -r d; do args+=(-S "$d"); done < "$FIXED/dirs.txt"
aapt package -f -m -J "$GEN" -M "$RES/AndroidManifest.xml" "${args[@]}" --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F "$RES/app.ap_"
R="$GEN/${APP_PKG//.//}/R.java"
sed -i 's/public static final class /public static class /' "$R"

# 4. Library R classes whose nested classes extend the app's (one resource table).
classes=$(sed -n 's/^    public static class \([a-z]*\) {$/\1/p' "$R")
for pkg in $(cat "$FIXED/packages.txt") com.rallara.consumer.stuffing zendesk.answerbot; do
  [[ $pkg == "$APP_PKG" ]] && continue
  mkdir -p "$GEN/${pkg//.//}"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for c in $classes; do echo "    public static class $c extends $APP_PKG.R.$c {}"; done
    echo "}"
  } > "$GEN/${pkg//.//}/R.java"
done

# 5. Where Robolectric's binary resources find the manifest and the package.
mkdir -p "$OUT/generated-test-resources/com/android/tools"
cat > "$OUT/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$RES/AndroidManifest.xml
android_resource_apk=$RES/app.ap_
android_custom_package=$APP_PKG
EOF
