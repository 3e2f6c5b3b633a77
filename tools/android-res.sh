#!/usr/bin/env bash
# Does what the Android Gradle plugin would: unpacks the AARs of the build onto the class path,
# compiles and links the app's and the libraries' resources with Debian's aapt2 against
# framework-res.apk, generates the R classes and tells Robolectric where the binary resources are.
# Usage: android-res.sh <basedir> <app package> <build dir>
set -euo pipefail
BASE=$1
PKG=$2
BUILD=$3
FW=/usr/share/android-framework-res/framework-res.apk
AARS=$BUILD/aars
UNPACKED=$BUILD/aar
CLASSES=$BUILD/classes
GEN=$BUILD/generated-sources/r
OUT=$BUILD/android
mkdir -p "$UNPACKED" "$CLASSES" "$GEN" "$OUT" "$BUILD/test-classes/com/android/tools"

# 1. Unpack the AARs; their classes go to target/classes.
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$UNPACKED/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$CLASSES"
  done
done

# 2. The framework's attributes, to drop what API 29's tools do not know.
ATTRS=$OUT/framework-attrs.txt
if [ ! -s "$ATTRS" ]; then
  aapt dump resources "$FW" | perl -ne 'print "$1\n" if /spec resource 0x0101\S+ android:attr\/(\S+):/' | sort -u > "$ATTRS"
fi

# 3. Fix each AAR's resources for API 29 tools, then compile them.
LIBS=()
EXTRA=()
for dir in "$UNPACKED"/*/; do
  dir=${dir%/}
  [ -d "$dir/res" ] || continue
  pkg=$(perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$dir/AndroidManifest.xml")
  [ -n "$(find "$dir/res" -type f | head -1)" ] || continue
  fixed=$dir/res-fixed
  flat=$dir/res.zip
  if [ ! -f "$flat" ]; then
    rm -rf "$fixed"; cp -r "$dir/res" "$fixed"
    find "$fixed" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v([3-9][0-9])(-.*)?$' -exec rm -rf {} +
    perl "$BASE/tools/fix-res.pl" "$ATTRS" $(find "$fixed" -name '*.xml')
    aapt2 compile --dir "$fixed" -o "$flat"
  fi
  LIBS+=(-R "$flat")
  EXTRA+=("$pkg")
done

# 4. The app's resources.
APPFLAT=$OUT/app-res.zip
rm -f "$APPFLAT"
aapt2 compile --dir "$BASE/src/main/res" -o "$APPFLAT"

ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

rm -rf "$GEN"; mkdir -p "$GEN"
aapt2 link -I "$FW" --warn-manifest-validation --manifest "$BASE/src/main/AndroidManifest.xml" --auto-add-overlay \
  --min-sdk-version 21 --target-sdk-version 34 \
  "${LIBS[@]}" -R "$APPFLAT" "${ASSETS[@]}" \
  --extra-packages "$(IFS=:; echo "${EXTRA[*]}")" \
  --java "$GEN" --output-text-symbols "$OUT/R.txt" -o "$OUT/resources.ap_"

# 5. Compile the R classes.
find "$GEN" -name R.java > "$OUT/r-files.txt"
javac --release 17 -nowarn -d "$CLASSES" @"$OUT/r-files.txt"

cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
