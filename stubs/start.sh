#!/usr/bin/env bash
# Starts the program on this machine with its stand-ins from stubs/: the station console
# (and modem) stand-in on port 7001, which the program reaches as serial port
# "localhost:7001", and the upload service stand-in on port 7080, which it reaches as its
# HTTP proxy. MODEL=vantage|vue|monitor|wizard|perception, MODEM=1 for dial-up,
# ACCOUNTS="DEVICEID:KEY ..." for the upload service's accounts.
set -e
cd "$(dirname "$0")/.."
mvn -q -B -DskipTests package dependency:copy-dependencies -DincludeScope=runtime
CP="target/classes:target/dependency/*"
java -cp "$CP" console.ConsoleStandIn --port 7001 --model "${MODEL:-vantage}" ${MODEM:+--modem} &
java -cp "$CP" upload.UploadServiceStandIn 7080 ${ACCOUNTS:-} &
trap 'kill $(jobs -p) 2>/dev/null' EXIT
mkdir -p ~/WLink/WebHelp
cp -n WebHelp/HelpFile.htm ~/WLink/WebHelp/ 2>/dev/null || true
java -Duser.home="$HOME" -Dserialio.ports=localhost:7001 -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=7080 \
     -cp "$CP" win.main.MainWin
