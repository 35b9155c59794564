#!/usr/bin/env bash
# Prepares the Android parts that Maven has no plugin for: unpacks the AARs (classes into
# target/classes and, with the jar libraries' classes, into target/kapt-classpath; res for aapt),
# copies the sources minus build/left-out.txt plus the stubs, links the resources with Debian's
# aapt (R for the app and every AAR) and tells Robolectric
# where the manifest and the resource APK are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/kapt-classpath" "$T/aar" "$T/aar-res"

# 1. AARs
pkgs=()
res_args=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      # the Kotlin module files stay: Kotlin finds top-level extensions through them
      for out in "$T/classes" "$T/kapt-classpath"; do
        unzip -q -o "$jar" -x 'META-INF/*' -d "$out"
        unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true
      done
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      rm -rf "$T/aar-res/$name"
      cp -r "$dir/res" "$T/aar-res/$name"
      find "$T/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
      find "$T/aar-res/$name" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  if [ -d "$T/aar-res/$name" ]; then
    res_args+=(-S "$T/aar-res/$name")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# kapt's class path also takes the jar libraries' classes
for jar in "$T"/jars/*.jar; do unzip -q -o "$jar" -x 'META-INF/*' -d "$T/kapt-classpath"; done

# 2. Sources in the build: src/main/java less the left-out list, plus the stubs (stubs/server is test code)
rm -rf "$T/src-build"
cp -r src/main/java "$T/src-build"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' build/left-out.txt | while read -r path; do
  [ -n "$path" ] && rm -rf "$T/src-build/${path#src/main/java/}"
done
for stub in stubs/*/; do
  [ -d "$stub" ] || continue
  [ "$(basename "$stub")" = server ] || cp -r "$stub". "$T/src-build/"
done

# 3. R and the resource APK, with the web core's assets
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A stubs/jwplayer/assets \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"

# 4. Robolectric's view of the app
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
PROPS
