#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, mends what Debian's aapt v1 rejects in their
# res, packages src/main/res with them (R sources and resources.ap_), and writes Robolectric's
# test_config.properties. Usage: aapt.sh <target dir> <src/main>
set -euo pipefail
T=$(realpath "$1"); MAIN=$(realpath "$2")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# -S order: the dependents before what they depend on (material before appcompat before core)
ORDER="circleimageview-3.1.0 materialdrawer-8.1.8 fastadapter-extensions-expandable-5.4.1
fastadapter-extensions-binding-5.4.1 fastadapter-5.4.1 timber-5.0.1 hilt-android-2.44 dagger-lint-aar-2.44
glide-4.12.0 gifdecoder-4.12.0 datetime-3.3.0 bottomsheets-3.3.0 core-3.3.0 viewpagerdots-1.0.0
date-picker-0.6.1 navigation-ui-ktx-2.3.4 navigation-ui-2.3.5 material-1.4.0 viewpager2-1.0.0 transition-1.3.0
recyclerview-1.2.1 navigation-fragment-ktx-2.3.4 navigation-runtime-ktx-2.3.5 navigation-fragment-2.3.5
navigation-runtime-2.3.5 navigation-common-ktx-2.3.5 navigation-common-2.3.5 legacy-support-core-ui-1.0.0
swiperefreshlayout-1.0.0 slidingpanelayout-1.0.0 fragment-ktx-1.5.6 lifecycle-livedata-core-ktx-2.3.1
exifinterface-1.3.2 dynamicanimation-1.0.0 legacy-support-core-utils-1.0.0 print-1.0.0
localbroadcastmanager-1.0.0 documentfile-1.0.0 coordinatorlayout-1.1.0 constraintlayout-2.0.1 cardview-1.0.0
asynclayoutinflater-1.0.0 appcompat-1.3.1 drawerlayout-1.1.1 appcompat-resources-1.3.1
vectordrawable-animated-1.1.0 interpolator-1.0.0 vectordrawable-1.1.0 fragment-1.5.1 viewpager-1.0.0
customview-1.1.0 loader-1.0.0 lifecycle-livedata-2.0.0 cursoradapter-1.0.0 activity-ktx-1.5.1
savedstate-ktx-1.2.0 lifecycle-viewmodel-ktx-2.5.1 lifecycle-runtime-ktx-2.5.1 activity-1.5.1 tracing-1.0.0
lifecycle-viewmodel-savedstate-2.5.1 savedstate-1.2.0 lifecycle-livedata-core-2.5.1 core-ktx-1.8.0
lifecycle-viewmodel-2.5.1 core-1.8.0 versionedparcelable-1.1.1 lifecycle-runtime-2.5.1 core-runtime-2.1.0
annotation-experimental-1.1.0 viewbinding-8.1.4 monitor-1.8.0"
# Packages whose R the app's own code names (all share the one res folder)
APP_PACKAGES="hu.brivira.common hu.brivira.data hu.brivira.parom.navigation hu.brivira.splash hu.brivira.login
hu.brivira.forgotpassword hu.brivira.registration hu.brivira.home"

rm -rf "$T/aar" "$T/r" "$T/classes"; mkdir -p "$T/aar" "$T/r" "$T/classes"
RES_ARGS=(); PACKAGES=()
for name in $ORDER; do
    d="$T/aar/$name"; unzip -q -o "$T/aars/$name.aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
    done
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    if [ -d "$d/res" ]; then python3 "$(dirname "$0")/fix_res.py" "$d/res"; RES_ARGS+=(-S "$d/res"); fi
done
# an R only for the libraries whose R some class reads; androidx/lifecycle/process/R.java is
# checked in with its value: no R is made for that package
# (the length byte before a class name may read as a letter: each name is kept with its first one dropped too)
grep -rhoa --include='*.class' '[A-Za-z0-9_/]*/R\$' "$T/classes" | sed 's|/R\$$||; s|/|.|g; p; s|^.||' | sort -u > "$T/r-read.txt"
PACKAGES=($( (printf '%s\n' "${PACKAGES[@]}" | grep -Fxf "$T/r-read.txt"; printf '%s\n' $APP_PACKAGES) \
    | grep -vx 'androidx.lifecycle.process' | sort -u))
aapt package -f -m --auto-add-overlay -M "$MAIN/AndroidManifest.xml" -S "$MAIN/res" "${RES_ARGS[@]}" \
    --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" -I "$FRAMEWORK" -J "$T/r" -F "$T/resources.ap_"
# core's ColorStateListItem lost android:lStar (API 31, unknown to aapt v1): its index reads lStar
sed -i "s/\(public static final int ColorStateListItem_lStar = \)\([0-9]*\);/&\n        public static final int ColorStateListItem_android_lStar = \2;/" "$T/r/androidx/core/R.java"
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MAIN/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=hu.brivira.parom
PROPS
