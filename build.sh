# Builds, links the resources at R.java's ids and runs the tests.
set -e
mvn -q test-compile -Dmaven.compiler.source=17 -Dmaven.compiler.target=17
awk '/class/{t=$5}/=/{sub(";","");print "com.ralnerex.science13785:"t"/"$4" = "$6}' $(find src -name R.java) >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link --manifest src/main/AndroidManifest.xml -I $(find ~/.m2 -name 'android-all-14*.jar') --stable-ids target/ids -o target/res.apk target/res.zip
for a in $(find ~/.m2 -name '*.aar'); do unzip -p $a classes.jar | (cd target/test-classes && jar x); done
mvn -q surefire:test
