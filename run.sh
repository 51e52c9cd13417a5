#!/usr/bin/env bash
# Starts BlueCove's emulated radio, the GPS receiver stand-in serving the NMEA file named, and
# jNavMidlet in MicroEmulator's window. Usage: ./run.sh NMEA-FILE
set -e
cd "$(dirname "$0")"
nmea="${1:?usage: ./run.sh NMEA-FILE}"
mvn -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
cp="target/classes:$(cat target/classpath.txt)"
bt="-Dbluecove.stack=emulator -Dbluecove.emu.rmiRegistryHost=localhost"
java -cp "$cp" com.intel.bluetooth.emu.EmuServer &
radio=$!
until (: > /dev/tcp/localhost/8090) 2>/dev/null; do sleep 0.5; done
java -cp "$cp" $bt gpsreceiver.BluetoothGPSReceiver "$nmea" &
gps=$!
# the receiver leaves the radio before the radio stops
trap 'kill $gps; wait $gps || :; kill $radio' EXIT
java -cp "$cp" $bt org.microemu.app.Main --appclassloader system org.velvizo.coreui.jNavMidlet
