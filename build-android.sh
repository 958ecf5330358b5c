#!/usr/bin/env bash
# Android build steps that Maven can't do (run by the pom in generate-sources):
# unpack the AARs that dependency:copy-dependencies placed in target/aar/{main,test}, put their
# classes on the class path (target/classes, target/test-classes), generate BuildConfig and link
# the resources with aapt into R.java (app and every AAR package) and target/resources.ap_.
set -euo pipefail
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")"
T=target
GEN=$T/generated-sources/r
mkdir -p $T/classes $T/test-classes $GEN $T/assets

unpack() { # $1 folder of .aar files, $2 classes output
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      # aapt v1 rejects the <id name=…/> shorthand of newer AARs.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} + 2>/dev/null || true
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$2"
    done
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." $T/assets/
  done
  return 0
}
unpack $T/aar/main $T/classes
unpack $T/aar/test $T/test-classes
[ -d $T/jar-assets/assets ] && cp -r $T/jar-assets/assets/. $T/assets/
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/

mkdir -p $GEN/com/bribevan/smartlogistics/carrier
cat > $GEN/com/bribevan/smartlogistics/carrier/BuildConfig.java <<JAVA
package com.bribevan.smartlogistics.carrier;

public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.bribevan.smartlogistics.carrier";
    public static final boolean showServiceFee = true;
}
JAVA

RES=(-S src/main/res)
PKGS=()
for dir in $T/aar/main/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES+=(-S "$dir/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
  "${RES[@]}" -A $T/assets --extra-packages "$EXTRA" -J $GEN -F $T/resources.ap_
