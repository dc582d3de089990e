#!/bin/sh -e
mvn -q -B dependency:copy -Dartifact=org.robolectric:android-all:15-robolectric-14663667-2 -DoutputDirectory=target
mkdir -p target/classes
javac -d target/classes -cp target/android-all-*.jar $(find src/main/java -name '*.java')
# ids from R.java
awk '/class [a-z]+ \{/ { t = $5 } / = 0x/ { print "com.ralnerex.science12270:" t "/" $4 " = " substr($6, 1, 10) }' \
    src/main/java/com/ralnerex/science12270/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
    -A src/main/assets --stable-ids target/ids target/res.zip
