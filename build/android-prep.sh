#!/usr/bin/env bash
# Args: <basedir> <builddir> <framework-res.apk>; reads <builddir>/aar-main.txt, aar-test.txt (dependency:build-classpath)
# 1. copies src/main/java and stubs/ less the files on build/excluded.txt into <builddir>/main-sources
# 2. unpacks the AARs, runs aapt for id.go.kpu.sirekap.R and the resource APK that Robolectric reads
set -euo pipefail
BASE=$1; OUT=$2; FW=$3
AARS=$OUT/aars GEN=$OUT/generated-sources/r SRC=$OUT/main-sources
mkdir -p "$AARS" "$OUT/classes" "$OUT/test-classes"; rm -rf "$GEN" "$SRC"; mkdir -p "$GEN" "$SRC"
for root in src/main/java stubs; do
  [ -d "$BASE/$root" ] || continue
  (cd "$BASE/$root" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' \
    | { grep -vxF -f <(sed -n "s#^$root/##p" "$BASE/build/excluded.txt") || true; } | tar -cf - -T - | tar -xf - -C "$SRC")
done
fix_fwd_ids() { find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'; }
unpack() { # <aar> <classes-dir> -> prints the unpacked dir
  local aar=$1 dir="$AARS/$(basename "$1" .aar)"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    ex=(); if unzip -Z1 "$aar" | grep -E '^(jni|prefab)/' >/dev/null; then ex=(-x 'jni/*' 'prefab/*'); fi
    unzip -qo "$aar" -d "$dir" "${ex[@]}"
    if [ -d "$dir/res" ]; then   # aapt2-only syntax that aapt v1 rejects
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
      fix_fwd_ids "$dir/res"
    fi
    touch "$dir/.done"
  fi
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" || true; done
  echo "$dir"
}
# aapt v1 has no 'navigation' type: link nav graphs as xml/, add R.navigation below
APPRES=$OUT/app-res; rm -rf "$APPRES"; cp -r "$BASE/src/main/res" "$APPRES"; navs=()
for nd in "$APPRES"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$APPRES/xml${nd##*/navigation}"; mkdir -p "$xd"
  for f in "$nd"/*.xml; do navs+=("$(basename "$f" .xml)"); mv "$f" "$xd/"; done; rmdir "$nd"
done
[ ${#navs[@]} -gt 0 ] && { grep -rl '@navigation/' "$APPRES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fix_fwd_ids "$APPRES"
res=(-S "$APPRES"); assets=(); pkgs=()
[ -d "$BASE/src/main/assets" ] && assets+=(-A "$BASE/src/main/assets")
IFS=: read -r -a main_aars < "$OUT/aar-main.txt" || true
for aar in "${main_aars[@]}"; do
  [ -n "$aar" ] || continue
  d=$(unpack "$aar" "$OUT/classes")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ] && assets+=(-A "$d/assets")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
IFS=: read -r -a test_aars < "$OUT/aar-test.txt" || true
for aar in "${test_aars[@]}"; do [ -n "$aar" ] && unpack "$aar" "$OUT/test-classes" >/dev/null; done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" -I "$FW" -J "$GEN" -F "$OUT/resources.ap_"
# library R.<type> extends app R.<type> (fields resolve through the superclass)
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
RJ="$GEN/${APP_PKG//.//}/R.java"
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$RJ"
types=$(sed -n 's/^ *public static class \([a-z]*\) {.*/\1/p' "$RJ")
# (through RTypes: inside a class R that declares R.id, a name starting with "id." means that class)
{ echo "package $APP_PKG;"; echo "public final class RTypes {"; echo "    private RTypes() {}"
  for t in $types; do echo "    public static class ${t}_ extends R.$t {}"; done; echo "}"; } > "$(dirname "$RJ")/RTypes.java"
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$APP_PKG" ] && continue
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "import $APP_PKG.RTypes;"; echo "public final class R {"; echo "    private R() {}"
    for t in $types; do echo "    public static class $t extends RTypes.${t}_ {}"; done; echo "}"; } > "$GEN/${p//.//}/R.java"
done
if [ ${#navs[@]} -gt 0 ]; then
  body=$(printf '        public static final int %s = xml.%s;\n' $(for n in $(printf '%s\n' "${navs[@]}" | sort -u); do echo "$n $n"; done))
  sed -i '$d' "$RJ"; printf '    public static class navigation {\n%s\n    }\n}\n' "$body" >> "$RJ"
fi
echo "android-prep: $(( ${#res[@]} / 2 )) res dirs, $(( ${#assets[@]} / 2 )) asset dirs, ${#pkgs[@]} library R classes"
