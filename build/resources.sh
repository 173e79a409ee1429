#!/usr/bin/env bash
# Part of the build (pom.xml, generate-sources): unpacks the AARs that Maven copied to target/aar, puts their classes
# on the class path (main AARs into target/classes, test AARs into target/test-aar-classes), and runs Debian's aapt on
# src/main/res with each AAR's res: R sources for the app's six packages and for each AAR package that has resources,
# and the binary resource package target/resources.ap_ that Robolectric reads.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES=com.dalsarex.welvenia_student:com.welvenia.basic:com.welvenia.homeschool:com.welvenia.teach.android.teachmanage:com.welvenia.teach.android.course
mkdir -p "$T/classes" "$T/test-aar-classes" "$T/generated-sources/r" "$T/aar/unpacked"
res_args=() extra=$APP_PACKAGES sums=" "
for kind in main test; do
  out=$T/classes; [ "$kind" = test ] && out=$T/test-aar-classes
  for aar in "$T/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$T/aar/unpacked/$(basename "$aar" .aar)
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -d "$out" || [ $? = 11 ]; }
    done
    if [ "$kind" = main ] && [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
      # A jetified copy of a support AAR declares the same resources again: its package gets R, its res is not repeated.
      sum=$(md5sum < "$dir/R.txt" | cut -c1-32)
      [[ "$sums" == *" $sum "* ]] || res_args+=(-S "$dir/res")
      sums="$sums$sum "
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      extra="$extra:$pkg"
    fi
  done
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" -J "$T/generated-sources/r" --custom-package com.dalsarex.welvenia \
  --extra-packages "$extra" -F "$T/resources.ap_"
# ButterKnife's R2 (library modules): the same ids as R under the name R2.
for pkg in com/welvenia/basic com/welvenia/homeschool com/welvenia/teach/android/course com/welvenia/teach/android/teachmanage; do
  sed 's/\bclass R\b/class R2/' "$T/generated-sources/r/$pkg/R.java" > "$T/generated-sources/r/$pkg/R2.java"
done
