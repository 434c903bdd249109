#!/usr/bin/env bash
# Builds R and the resource table with Debian's aapt 1 from src/main/res and the
# resources of each library AAR; puts the AARs' classes on javac's and surefire's
# class path (target/classes, target/test-classes). Run by Maven in generate-sources.
set -euo pipefail
BASE=$1; TARGET=$2; FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}
AARS=$TARGET/aars
TEST_AARS=$TARGET/test-aars
EXP=$TARGET/aar-exploded
GEN=$TARGET/generated-sources/r
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$EXP" "$GEN"; mkdir -p "$EXP" "$GEN" "$CLASSES" "$TEST_CLASSES"

explode() { # aar dest-classes-dir
  local aar=$1 out=$2 d
  d=$EXP/$(basename "$aar" .aar)
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qq -o "$j" -d "$out" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
  done
}
RES_ARGS=(); PKGS=()
for aar in "$AARS"/*.aar; do
  explode "$aar" "$CLASSES"
  d=$EXP/$(basename "$aar" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax that aapt 1 rejects
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
      s#<id\s+name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
      s#<attr\s+format="[^"]*"\s+name="(android:[^"]+)"#<attr name="$1"#g;
      s#<attr\s+name="(android:[^"]+)"\s+format="[^"]*"#<attr name="$1"#g;
      s#<attr\s+name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g;
      s#<dimen\s+name="([^"]+)">\s*([-0-9.]+%p?)\s*</dimen>#<item name="$1" type="dimen" format="fraction">$2</item>#g;
    ' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
    # resources for API levels above the framework's (29)
    rm -rf "$d"/res/*-v3[0-9]*
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
if [ -d "$TEST_AARS" ]; then for aar in "$TEST_AARS"/*.aar; do [ -f "$aar" ] && explode "$aar" "$TEST_CLASSES"; done; fi
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  -F "$TARGET/resources.ap_"
