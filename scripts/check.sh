#!/usr/bin/env bash
# Team-only quick check (not part of the build): R from aapt + javac of the whole tree into a temp dir.
set -uo pipefail
ROOT=/work/main; C=/tmp/checkcp; FW=/usr/share/android-framework-res/framework-res.apk
T=$(mktemp -d /tmp/check.XXXXXX); trap 'rm -rf "$T"' EXIT
mkdir -p "$T/r" "$T/classes"
RES=(); [ -d "$ROOT/src/main/res" ] && RES=(-S "$ROOT/src/main/res")
MAN=$ROOT/src/main/AndroidManifest.xml
[ -f "$MAN" ] || { MAN=$T/AndroidManifest.xml; echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="ir.quarivik.rahinopassenger"/>' > "$MAN"; }
echo "== aapt"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$MAN" "${RES[@]}" $(cat $C/resargs) \
  -I "$FW" --extra-packages "$(cat $C/pkgs)" -J "$T/r" -F "$T/res.ap_" 2>&1 | grep -v '^\s*$' | head -200
[ -n "$(find "$T/r" -name R.java)" ] || { echo "aapt failed: no R"; exit 1; }
echo "== javac"
javac -nowarn -Xmaxerrs 5000 -encoding UTF-8 -proc:none -d "$T/classes" -cp "$(cat $C/cp)" \
  $(find "$ROOT/src/main/java" "$ROOT/stubs/java" "$T/r" -name '*.java' 2>/dev/null) 2>&1 | grep -E "error:|^[0-9]+ error" | sed "s#$ROOT/##"
echo "== done"
