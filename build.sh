# Builds the app and runs its tests under Robolectric.
set -e
t=target
mkdir -p $t/a $t/r
npm ci
f=; for e in groupId artifactId version type; do f+="<$e>%s</$e>"; done
printf "<project><modelVersion>4.0.0</modelVersion><groupId>a</groupId><artifactId>a</artifactId><version>1</version><dependencies>$(printf "<dependency>$f</dependency>" \
  androidx.appcompat appcompat 1.4.2 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar \
  androidx.webkit webkit 1.12.1 aar org.apache.cordova framework 10.1.1 aar \
  org.robolectric android-all 14-robolectric-10818077 jar org.robolectric robolectric 4.18.1 jar junit junit 4.13.2 jar)</dependencies></project>" > $t/pom.xml
mvn -q -f $t/pom.xml dependency:build-classpath -Dmdep.outputFile=cp
for a in $(tr : ' ' < $t/cp); do
  case $a in
    *.aar) n=$t/a/${a##*/}; unzip -qo $a -d $n; unzip -qo $n/classes.jar -d $t/c;;
    *android-all*) all=$a;;
  esac
done
cap=node_modules/@capacitor/android/capacitor/src/main
for n in $cap $t/a/*; do [ -d $n/res ] && aapt2 compile --dir $n/res -o $t/r/${n##*/}.zip; done
pk=$(grep -oh 'package="[^"]*' $t/a/*/AndroidManifest.xml | cut -c10- | tr '\n' :)com.getcapacitor.android
aapt2 link -I $all --manifest src/main/AndroidManifest.xml -A $cap/assets -A src/main/assets $t/r/* -o $t/app.ap_ --java $t/g --extra-packages $pk
cp=$t/c:src/test/resources:$(cat $t/cp)
javac -d $t/c -cp $cp $(find node_modules $t/g src -name '*.java')
java -cp $cp org.junit.runner.JUnitCore com.jalvoto.test2.MainActivityTest
