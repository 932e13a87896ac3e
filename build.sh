#!/bin/sh -e
# Does the Android Gradle plugin's part with Maven, aapt and javac, then runs the tests under Robolectric.
C=node_modules/@capacitor/android/capacitor/src/main
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/libs
mkdir -p target/aar target/gen target/classes
R="-S src/main/res -S $C/res"
P=
for a in target/libs/*.aar; do
d=target/aar/$(basename $a .aar)
unzip -qo $a -d $d
unzip -qo $d/classes.jar -d target/classes
[ -d $d/res ] && R="$R -S $d/res"
P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=\([^/]*\)\/>/<item type="id" name=\1\/>/' target/aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $R -A src/main/assets -A $C/assets -I target/libs/android-all-*.jar -F target/res.apk -J target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
cd target
javac -d classes -cp "classes:libs/*" $(find ../$C/java gen ../src -name '*.java')
java -cp "classes:libs/*:../src/test/resources" org.junit.runner.JUnitCore com.zalmerel.GTAXIDriverApp.MainActivityTest
