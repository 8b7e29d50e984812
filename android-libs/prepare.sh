#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into TARGET/aar, puts their classes into this
# module's jar, mends what Debian's aapt (v1) can't read in their res/, links them with the app's
# resources into TARGET/resources.ap_ and writes the libraries' R sources and Robolectric's
# test_config.properties.
# Usage: prepare.sh TARGET APP_MAIN_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$(realpath "$1") main=$(realpath "$2") framework=$3
unpacked=$target/aar-unpacked r_dir=$target/generated-sources/r
rm -rf "$unpacked" "$r_dir"
mkdir -p "$unpacked" "$r_dir" "$target/classes/com/android/tools"
res_args=() packages=()
for aar in "$target"/aar/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  [ -d "$dir/res" ] || continue
  # aapt v1 knows resources up to API 29: folders for API 30 and newer are left out.
  find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
  find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
assets=()
[ -d "$main/assets" ] && assets=(-A "$main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id -M "$main/AndroidManifest.xml" -I "$framework" \
  "${assets[@]}" -S "$main/res" "${res_args[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$r_dir" -F "$target/resources.ap_"
# The app keeps its own R.java in src/main/java, whose ids res/values/public.xml pins.
rm -f "$r_dir/com/mitano/qiankun/yiqu/R.java"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.mitano.qiankun.yiqu
PROPS
