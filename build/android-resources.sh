#!/usr/bin/env bash
# Unpacks the androidx AARs onto the class path, makes every R with Debian's aapt and writes
# Robolectric's test config. Called by the pom: android-resources.sh <target dir> <gen dir>.
set -euo pipefail
target=$1
gen=$2
root=$(pwd)
unpacked=$target/aar-unpacked
rm -rf "$unpacked"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes/com/android/tools" "$gen"

res_args=()
packages=(com.didi.payment.base
  com.didi.sdk.business.core.dispatch com.didi.sdk.business.core.home
  com.didi.sdk.business.core.modesettings com.didi.sdk.business.core.orderselector
  com.didi.sdk.business.core.sfc com.didi.sdk.business.core.statedetection com.didi.sdk.business.view
  com.didi.sdk.foundation.core.audiorecorder
  com.didi.sdk.foundation.map com.didi.sdk.foundation.passport
  com.didi.sdk.foundation.permission com.didi.sdk.foundation.push
  com.kf.universal.pay.onecar)
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    # Test-scope AARs (androidx.test) go onto the test class path only.
    case $name in
      monitor-*|espresso-*) out=$target/test-classes ;;
      *) out=$target/classes ;;
    esac
    unzip -q -o "$dir/classes.jar" -d "$out"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 rejects <id name="x"/>.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$gen" \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
EOF
