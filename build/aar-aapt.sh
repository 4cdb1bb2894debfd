#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.
#  - unzips every AAR copied to target/aar/all-files; its classes.jar (+ libs/*.jar) goes into target/classes
#    (main-scope AARs) or target/test-classes (test-only AARs), which kapt/kotlinc/javac/surefire have on their classpath;
#  - runs Debian's aapt over the app res + every AAR res dir, producing
#      target/generated-sources/r/**/R.java  (one R per AAR package, via --extra-packages)
#      target/resources.ap_                  (binary resources for Robolectric)
#  - merges the AAR manifests into the app manifest (build/ManifestMerge.java) -> target/aapt/AndroidManifest.xml
#  - copies the compiled sources (src/main/java less build/excluded-sources.txt) to target/src-main;
#  - writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
T=$1; MANIFEST=$2; APP_RES=$3; FRAMEWORK=$4; HAND_R=${5:-}; SRC=${6:-}; EXCLUDED=${7:-}; SRC_OUT=${8:-}
AAR_ALL=$T/aar/all
GEN=$T/generated-sources/r
mkdir -p "$GEN" "$T/aapt"

stamp=$T/aar/.extracted
listing=$(cd "$T/aar/all-files" && ls -l --time-style=+ *.aar)
if [[ ! -f $stamp || $(cat "$stamp") != "$listing" ]]; then
  rm -rf "$AAR_ALL"; mkdir -p "$AAR_ALL"
  for f in "$T"/aar/all-files/*.aar; do unzip -qo "$f" -d "$AAR_ALL/$(basename "$f" .aar)"; done
  # aapt (v1) only understands <item type="id" name=".."/>, not aapt2's <id name=".."/>
  find "$AAR_ALL" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
  # Debian's framework-res.apk is API 29: android:lStar (API 31) is unknown to it -> drop it from styleables
  # (R.styleable.ColorStateListItem_android_lStar is re-added below as an alias of ColorStateListItem_lStar)
  find "$AAR_ALL" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E '/<attr name="android:lStar"[[:space:]]*\/>/d'
  echo "$listing" > "$stamp"
fi

# Every build starts from empty class dirs: kapt/kotlinc must not see the app's classes from a previous build
# (dagger-compiler skips generating a Foo_Factory that it finds on the classpath, then maven-compiler-plugin
# deletes the stale one -> "cannot find symbol Foo_Factory"). Then the AAR classes are put back.
rm -rf "$T/classes" "$T/test-classes" "$T/generated-sources/kapt" "$T/generated-sources/kaptKotlin" "$T/kaptStubs"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools"
for d in "$AAR_ALL"/*/; do
  name=$(basename "$d")
  if [[ -f $T/aar/main-files/$name.aar ]]; then out=$T/classes; else out=$T/test-classes; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [[ -f $j ]]; then unzip -qqo "$j" -d "$out"; fi
  done
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

# The sources compiled are src/main/java less the files listed in build/excluded-sources.txt (classes from
# other versions that need more than small mends); they are copied to $SRC_OUT, which the compilers read.
if [[ -n $SRC_OUT ]]; then
  rm -rf "$SRC_OUT"; mkdir -p "$SRC_OUT"
  tar -C "$SRC" -cf - --exclude-from=<(grep -v '^#' "$EXCLUDED" | sed '/^$/d') . | tar -C "$SRC_OUT" -xf -
fi

# library packages + res dirs (aapt: first -S wins, so app res first)
pkgs=(); resargs=(-S "$APP_RES")
for d in "$AAR_ALL"/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [[ -s $d/R.txt ]]; then pkgs+=("$pkg"); fi
  if [[ -d $d/res ]] && [[ -n $(ls -A "$d/res") ]]; then resargs+=(-S "$d/res"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# merged manifest = app manifest + components of every AAR manifest (ui-test-manifest's ComponentActivity,
# androidx.startup's InitializationProvider, ...); see build/ManifestMerge.java
MERGED=$T/aapt/AndroidManifest.xml
"${JAVA_HOME:+$JAVA_HOME/bin/}java" "$(dirname "$0")/ManifestMerge.java" "$MERGED" "$MANIFEST" "$AAR_ALL"/*/AndroidManifest.xml
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$MERGED" "${resargs[@]}" -I "$FRAMEWORK" \
  -m -J "$GEN" --extra-packages "$extra" \
  --output-text-symbols "$T/aapt" \
  -F "$T/resources.ap_"

find "$GEN" -name R.java -print0 | xargs -0 -r sed -i -E 's/^(.*int ColorStateListItem_lStar = ([0-9]+);)$/\1\n    public static final int ColorStateListItem_android_lStar = \2;/'

# The app ships a hand-written R.java with fixed ids (pinned by res/values/public.xml): drop aapt's copy,
# after checking that every id in the hand-written R matches what aapt assigned.
rm -f "$GEN/${APP_PKG//.//}/R.java"
if [[ -n $HAND_R && -f $HAND_R ]]; then
  awk '/static final class [a-z_]+/ { t=$5 } /static final class [a-z_]+ *\{/ { t=$5; sub(/\{/,"",t) }
       /public static (final )?int [A-Za-z0-9_]+ *= *0x/ { n=$0; sub(/.*int /,"",n); split(n,p,/ *= */); v=p[2]; sub(/;.*/,"",v); print "int " t " " p[1] " " v }' "$HAND_R" \
    | sort > "$T/aapt/hand-R.txt"
  missing=$(comm -23 "$T/aapt/hand-R.txt" <(sort "$T/aapt/R.txt") || true)
  if [[ -n $missing ]]; then echo "aar-aapt: hand-written R ids not produced by aapt (fix res/values/public.xml):" >&2; echo "$missing" | head -50 >&2; exit 1; fi
fi

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MERGED
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
