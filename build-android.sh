#!/usr/bin/env bash
# The Android part of the Maven build (pom.xml runs it in generate-sources):
# stages the sources that build, unpacks the AARs onto the class path, links the resources with
# Debian's aapt2 and writes R, R2 and Robolectric's test_config.properties.
# Env: BASEDIR TARGET APP_PACKAGE APP_SOURCES (paths under src/main/java; * matches, as in ARouter*Group*name.java).
set -euo pipefail
AAPT2=${AAPT2:-/usr/lib/android-sdk/build-tools/debian/aapt2}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
SRC=$BASEDIR/src/main/java
STAGE=$TARGET/stage-src
GEN=$TARGET/generated-sources/aapt
AAPT=$TARGET/aapt
# Library R classes committed as sources: their ids are kept (--stable-ids), no second copy made.
OWN_R="com.daltadex.ztlibrarytime com.shockwave.pdfium"

# 0. Stage the sources that build: the listed paths and every stand-in's java/.
rm -rf "$STAGE" "$GEN" "$AAPT" "$TARGET/kotlin-classes"
mkdir -p "$STAGE" "$GEN" "$AAPT/compiled" "$TARGET/classes" "$TARGET/test-classes" "$TARGET/tmp"
cd "$SRC"
for p in $APP_SOURCES; do
  mkdir -p "$(dirname "$STAGE/$p")"
  cp -rs "$SRC/$p" "$STAGE/$p"
done
cd "$BASEDIR"
for d in "$BASEDIR"/stubs/*/java; do
  case "$d" in */stubs/host/java|*/stubs/server/java) continue;; esac
  cp -rs "$d/." "$STAGE/"
done

# Libraries built on the old support library are moved onto AndroidX, as the Android build's Jetifier does.
jetify() {
  cat > "$TARGET/tmp/Jetify.java" <<'EOF'
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null);
        p.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), false, false);
    }
}
EOF
  java -cp "$TARGET/jetifier/*" "$TARGET/tmp/Jetify.java" "$1" "$2"
}

# 1. AARs: unpack, put their classes on the class path, collect their res and R packages.
aar_pkgs=()
res_dirs=()
for kind in main test; do
  out=$TARGET/classes; [ $kind = test ] && out=$TARGET/test-classes
  for aar in "$TARGET"/aars/$kind/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$TARGET/aars/exploded-$kind/$name
    rm -rf "$dir"; mkdir -p "$dir"
    if unzip -p "$aar" classes.jar > "$TARGET/tmp/classes.jar" 2>/dev/null && ! unzip -l "$TARGET/tmp/classes.jar" | grep ' androidx/' >/dev/null \
        && unzip -p "$TARGET/tmp/classes.jar" | grep -a 'android/support/' >/dev/null; then
      jetify "$aar" "$TARGET/tmp/$name.aar"
      aar=$TARGET/tmp/$name.aar
    fi
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out"; fi
    for j in "$dir"/libs/*.jar; do if [ -e "$j" ]; then unzip -qo "$j" -d "$out"; fi; done
    if [ $kind = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_dirs+=("$dir/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      if [ -n "$pkg" ]; then aar_pkgs+=("$pkg"); fi
    fi
  done
done

# 2. Compile every res folder: the AARs', the stand-ins', the app's (last, so it overrides).
for d in "$BASEDIR"/stubs/*/res; do if [ -d "$d" ]; then res_dirs+=("$d"); fi; done
inputs=()
i=0
for d in "${res_dirs[@]}"; do
  i=$((i + 1))
  "$AAPT2" compile --dir "$d" -o "$AAPT/compiled/lib$i.zip"
  inputs+=(-R "$AAPT/compiled/lib$i.zip")
done
"$AAPT2" compile --dir "$BASEDIR/src/main/res" -o "$AAPT/compiled/app.zip"

# 3. The packages whose code names R or R2: those imported, and those of files using their own R.
src_pkgs=$( { grep -RhoE '^import ([a-zA-Z0-9_]+\.)+R2?;?$' "$STAGE" | sed -E 's/^import //; s/\.R2?;?$//'
  grep -RlE '(^|[^.a-zA-Z0-9_])R2?\.[a-z_0-9]+\.' "$STAGE" | xargs -r grep -hoE '^package [a-zA-Z0-9_.]+' | sed 's/^package //'
  } | sort -u)
extra=()
for p in $src_pkgs ${aar_pkgs[@]+"${aar_pkgs[@]}"}; do
  case " $OWN_R $APP_PACKAGE " in *" $p "*) continue;; esac
  extra+=("$p")
done
extra_list=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)

# Stable ids: the ids the committed library R classes hold.
python3 - "$STAGE" "$APP_PACKAGE" $OWN_R > "$AAPT/stable-ids.txt" <<'EOF'
import os, re, sys
stage, app = sys.argv[1], sys.argv[2]
seen = {}
for pkg in sys.argv[3:]:
    f = os.path.join(stage, pkg.replace('.', '/'), 'R.java')
    if not os.path.exists(f):
        continue
    kind = None
    for line in open(f, encoding='utf-8'):
        m = re.search(r'class (\w+)\s*\{', line)
        if m and m.group(1) != 'R':
            kind = m.group(1)
        m = re.search(r'static final int (\w+)\s*=\s*(\d+);', line)
        if m and kind and kind != 'styleable':
            name = m.group(1) if kind != 'style' else m.group(1).replace('_', '.')
            seen['%s:%s/%s' % (app, kind, name)] = int(m.group(2))
for k, v in seen.items():
    print('%s = 0x%08x' % (k, v))
EOF

manifest=$BASEDIR/src/main/AndroidManifest.xml
assets=()
[ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")
"$AAPT2" link -o "$AAPT/resources.ap_" -I "$FRAMEWORK_RES" --manifest "$manifest" \
  --java "$GEN" --custom-package "$APP_PACKAGE" --extra-packages "$extra_list" \
  --stable-ids "$AAPT/stable-ids.txt" --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 29 --output-text-symbols "$AAPT/R.txt" \
  ${assets[@]+"${assets[@]}"} "${inputs[@]}" -R "$AAPT/compiled/app.zip"

# 4. The project's packages get R2.
for p in $src_pkgs "$APP_PACKAGE"; do
  case " $OWN_R " in *" $p "*) continue;; esac
  r=$GEN/${p//.//}/R.java
  if [ -f "$r" ]; then sed 's/^public final class R {/public final class R2 {/' "$r" > "${r%R.java}R2.java"; fi
done

# 5. Robolectric reads the linked resources and the manifest through this file.
conf=$TARGET/generated-test-resources/robolectric/com/android/tools
mkdir -p "$conf"
{
  echo "android_resource_apk=$AAPT/resources.ap_"
  echo "android_merged_manifest=$manifest"
  echo "android_custom_package=$APP_PACKAGE"
  if [ -d "$BASEDIR/src/main/assets" ]; then echo "android_merged_assets=$BASEDIR/src/main/assets"; fi
} > "$conf/test_config.properties"
echo "build-android.sh: staged $(find "$STAGE" -name '*.java' -o -name '*.kt' | wc -l) sources, R for $((${#extra[@]} + 1)) packages"
