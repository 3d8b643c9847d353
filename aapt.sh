#!/usr/bin/env bash
# Explode AARs, put their classes on the class path, compile resources with Debian's aapt (v1),
# and point Robolectric at the result.  Usage: aapt.sh <project.basedir> <project.build.directory>
# Needs: apt-get install aapt android-framework-res unzip
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$(mkdir -p "$2" && cd "$2" && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
APP_PKG=com.drasalio.metro.dtc
GEN=$OUT/generated-sources/aapt
STAGE=$OUT/aapt-res          # staged copy of src/main/res (aapt v1 has no res/navigation type)
CLASSES=$OUT/classes; TEST_CLASSES=$OUT/test-classes
rm -rf "$GEN" "$STAGE"; mkdir -p "$GEN" "$STAGE" "$CLASSES" "$TEST_CLASSES"

# 1. explode each .aar into a folder of its own; classes.jar (+ libs/*.jar) -> classes dir
explode() { # <dir with *.aar> <classes dir>
  local dir=$1 dest=$2 aar x
  for aar in "$dir"/*.aar; do
    [ -e "$aar" ] || continue
    x=${aar%.aar}
    if [ ! -d "$x" ] || [ "$aar" -nt "$x" ]; then
      rm -rf "$x"; mkdir -p "$x"; unzip -qo "$aar" -d "$x"
    fi
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' 'META-INF/versions/*'
    done
  done
  return 0
}
explode "$OUT/aar/main" "$CLASSES"

# 1b. make AAR values XML digestible by aapt v1 (AARs are built by aapt2/AGP):
#   <id name="x"/>                      -> <item type="id" name="x"/>      ("Found tag id where item is expected")
#   <attr format=".." name="android:x"/> -> <attr name="android:x"/>      ("Attribute android:x has already been defined")
for v in "$OUT"/aar/main/*/res/values*/*.xml; do
  [ -f "$v" ] || continue
  sed -i -E -e 's#<id name="([^"]*)"( */?)>#<item type="id" name="\1"\2>#g' -e 's#</id>#</item>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
            -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' "$v"
done
# aapt v1 rejects forward references to ids declared later in the same file (aapt2 accepts them):
#   turn every "@id/x" attribute value in non-values XML into "@+id/x"
fix_forward_ids() { find "$@" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'; }
fix_forward_ids "$OUT"/aar/main/*/res
explode "$OUT/aar/test" "$TEST_CLASSES"

# 2. stage app res: res/navigation/* -> res/xml/*, @navigation/ -> @xml/  (aapt v1: "invalid resource directory name: res navigation")
cp -r "$BASE/src/main/res/." "$STAGE/"
NAV_NAMES=()
for navdir in "$STAGE"/navigation*; do
  [ -d "$navdir" ] || continue
  xmldir="$STAGE/xml${navdir#$STAGE/navigation}"; mkdir -p "$xmldir"
  for f in "$navdir"/*.xml; do NAV_NAMES+=("$(basename "$f" .xml)"); mv "$f" "$xmldir/"; done
  rmdir "$navdir"
done
{ grep -rl '@navigation/' "$STAGE" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fix_forward_ids "$STAGE"

# 3. library res dirs + library packages (library code references <libpkg>.R)
RES_ARGS=(-S "$STAGE"); PKGS=()
for d in "$OUT"/aar/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=$BASE/src/main/assets; mkdir -p "$ASSETS"

# 4. aapt: R.java for app + every library package, and the resource apk Robolectric loads
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" -A "$ASSETS" \
  -I "$FRAMEWORK" \
  -J "$GEN" --extra-packages "$EXTRA" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# 5. give back R.navigation.<name> (same ids as R.xml.<name>) in every generated R.java
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  for r in $(find "$GEN" -name R.java); do
    body=""
    for n in "${NAV_NAMES[@]}"; do
      id=$(grep -m1 -E "public static (final )?int $n=" <(sed -n '/class xml {/,/^    }/p' "$r") | sed 's/.*=\(0x[0-9a-f]*\);.*/\1/')
      body+="        public static final int $n=$id;"$'\n'
    done
    [ "$(tail -n1 "$r")" = "}" ] || { echo "unexpected R.java tail: $r" >&2; exit 1; }
    sed -i '$d' "$r"
    printf '    public static final class navigation {\n%s    }\n}\n' "$body" >> "$r"
  done
fi

# 6. Robolectric: com/android/tools/test_config.properties on the test class path
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$STAGE
android_merged_assets=$ASSETS
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt.sh: $(( ${#RES_ARGS[@]} / 2 )) res dirs, extra packages: $EXTRA"
