#!/bin/sh
# Prepares a run of the stand-in study server (StudyServer.java) in the folder given: a TLS key
# pair whose certificate names every host the app calls, a trust store holding that certificate,
# and a hosts file that maps the names to this machine. Tests and tries point the JVM at the last
# two with -Djdk.net.hosts.file and -Djavax.net.ssl.trustStore; the URLs in the app stay.
set -eu
out=$1
mkdir -p "$out"
rm -f "$out/ready"
names=primary.example,fallback.example,server-a.example,server-b.example
if [ ! -f "$out/server.p12" ]; then
  rm -f "$out/trust.p12"
  keytool -genkeypair -keystore "$out/server.p12" -storetype PKCS12 -storepass stubpass \
    -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=primary.example \
    -ext "SAN=$(echo "dns:$names" | sed 's/,/,dns:/g')" >/dev/null 2>&1
fi
if [ ! -f "$out/trust.p12" ]; then
  keytool -exportcert -keystore "$out/server.p12" -storepass stubpass -alias server -rfc \
    -file "$out/server.pem" >/dev/null 2>&1
  keytool -importcert -noprompt -keystore "$out/trust.p12" -storetype PKCS12 -storepass stubpass \
    -alias server -file "$out/server.pem" >/dev/null 2>&1
fi
echo "127.0.0.1 $(echo "$names" | tr , ' ')" > "$out/hosts"
