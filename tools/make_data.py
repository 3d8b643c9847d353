#!/usr/bin/env python3
"""Builds the app's bundled data from the compact description below (illustrative, not real data):
src/main/assets/metro_timing_new.sqlite, src/main/assets/routes.txt, src/main/assets/routes_ggn.txt
and src/main/res/values/arrays.xml.  Run from anywhere: python3 tools/make_data.py

Station names are read from the route engine (MetroRouteHelper.java), so they are spelled as there.
"""
import os
import re
import sqlite3
from collections import deque

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ENGINE = os.path.join(ROOT, "src/main/java/com/drasalio/metro/dtc/data/model/MetroRouteHelper.java")
ASSETS = os.path.join(ROOT, "src/main/assets")
ARRAYS = os.path.join(ROOT, "src/main/res/values/arrays.xml")
DB_VERSION = 4  # MetroDatabaseHelper.DBFILE_VERSION

# Map points: every line end and every station on more than one line; stations between two of
# these points are spread evenly on the straight line joining them.
POINTS = {
    "Vaishali": (28.650, 77.339), "Anand Vihar": (28.647, 77.316), "Karkar Duma": (28.648, 77.306),
    "Yamuna Bank": (28.623, 77.268), "Mandi House": (28.626, 77.234), "Rajiv Chowk": (28.633, 77.219),
    "Kirti Nagar": (28.656, 77.151), "Rajouri Garden": (28.649, 77.123), "Janak Puri West": (28.630, 77.078),
    "Dwarka": (28.615, 77.022), "Dwarka Sector - 21": (28.552, 77.058),
    "Noida Electronic City": (28.629, 77.376), "Botanical Garden": (28.564, 77.334),
    "Mayur Vihar-I": (28.604, 77.289), "Samaypur Badli": (28.745, 77.138), "Azadpur": (28.707, 77.180),
    "Kashmere Gate": (28.667, 77.228), "NewDelhi": (28.643, 77.222), "Central Secretariat": (28.615, 77.212),
    "Dilli Haat - INA": (28.575, 77.209), "Hauz Khas": (28.543, 77.206), "Sikandarpur": (28.481, 77.093),
    "Huda City Centre": (28.459, 77.072), "Shaheed Sthal (New Bus Adda)": (28.670, 77.416),
    "Welcome": (28.672, 77.278), "Inder Lok": (28.673, 77.170), "Netaji Subash Place": (28.695, 77.152),
    "Rithala": (28.721, 77.107), "Lajpat Nagar": (28.570, 77.237), "Kalkaji Mandir": (28.550, 77.259),
    "Badarpur": (28.493, 77.303), "Raja Nahar Singh(Ballabgarh)": (28.338, 77.321),
    "Brigadier Hoshiyar Singh": (28.699, 76.920), "Ashok Park Main": (28.672, 77.155),
    "DLF_Phase 3": (28.497, 77.080), "Sector 55-56": (28.425, 77.104), "Majlis Park": (28.724, 77.181),
    "Shiv Vihar": (28.722, 77.297), "Noida Sector 51": (28.585, 77.374), "Depot": (28.455, 77.525),
    "Najafgarh": (28.612, 76.983),
}
# Bus regions: these stations' stops go to Noida or Gurugram routes, all others to Delhi routes.
NOIDA = ["Noida Electronic City", "Noida Sec-62", "Noida Sec-59", "Noida Sec-61", "Noida Sec-52",
         "Noida Sec-34", "Noida City Centre", "Golf Course", "Botanical Garden", "Noida Sect 18",
         "Noida Sect 16", "Noida Sect 15"]  # and the whole aqua line
GURUGRAM_LINES = ("Gurudronacharya", 7, 8)  # yellow from this station on, brown and its branch
GGN_EXTRA = [("Gurugram Bus Stand", "IFFCO Chowk"), ("Sohna Chowk", "Huda City Centre"),
             ("Hero Honda Chowk", "Huda City Centre"), ("Subhash Chowk", "Sector 55-56"),
             ("Udyog Vihar Phase 4", "Gurudronacharya"), ("Ambience Mall", "DLF_Phase 3"),
             ("Sadar Bazar Gurugram", "MG Road"), ("Golf Course Road", "Sector 53-54")]
DELHI_NUMBERS = [str(n) for n in range(101, 1000)] + [str(n) + "A" for n in range(101, 533)]
NOIDA_NUMBERS = ["N%d" % n for n in range(1, 13)]
GGN_NUMBERS = ["G%d" % n for n in range(1, 38)]
STOPS_PER_ROUTE = 4
# Fare by hop count: up to 2 hops Rs 10, up to 5 Rs 20, 12 Rs 30, 21 Rs 40, 32 Rs 50, beyond Rs 60.
FARE_BANDS = [(2, 10), (5, 20), (12, 30), (21, 40), (32, 50), (10 ** 6, 60)]
MINUTES_PER_HOP = 2.5
FIRST_TRAIN, LAST_TRAIN = 5 * 60 + 30, 23 * 60  # leaving a line's end, minutes after midnight


def engine_lines():
    src = open(ENGINE, encoding="utf-8").read()
    table = src[src.index("public String route[][] = {"):]
    table = table[:table.index("};")]
    rows = [re.findall(r'"([^"]*)"', re.sub(r"/\*.*?\*/", "", r)) for r in table.split("},")]
    rows = [r for r in rows if r]
    airport = re.findall(r'airpotLine\.add\(new MetroStation\("([^"]*)"', src)
    assert len(rows) == 13 and len(airport) == 6, (len(rows), len(airport))
    return rows + [airport]


def place(lines):
    coords = {}
    for line in lines:
        marks = [i for i, s in enumerate(line) if s in POINTS]
        assert marks[0] == 0 and marks[-1] == len(line) - 1, line
        for a, b in zip(marks, marks[1:]):
            (la, ga), (lb, gb) = POINTS[line[a]], POINTS[line[b]]
            for i in range(a, b + 1):
                t = (i - a) / (b - a)
                coords.setdefault(line[i], (round(la + t * (lb - la), 5), round(ga + t * (gb - ga), 5)))
    return coords


def hops(names, lines):
    adj = {n: set() for n in names}
    for line in lines:
        for a, b in zip(line, line[1:]):
            adj[a].add(b)
            adj[b].add(a)
    dist = {}
    for s in names:
        d = {s: 0}
        q = deque([s])
        while q:
            u = q.popleft()
            for v in adj[u]:
                if v not in d:
                    d[v] = d[u] + 1
                    q.append(v)
        dist[s] = d
    return adj, dist


def clock(minutes):
    minutes = int(round(minutes)) % (24 * 60)
    return "%02d:%02d" % (minutes // 60, minutes % 60)


def distinct(stops):
    """Drops names that another name or a route header contains, so a text search finds one stop."""
    low = [s.lower() for s in stops]
    words = "delhi noida gurugram bus route - "
    return [s for s, l in zip(stops, low) if l not in words and not any(l in o for o in low if o != l)]


def routes(region, numbers, stops, lines):
    """Each route takes up to STOPS_PER_ROUTE stops in a row along one line; the first routes walk
    every line from end to end, the others take stops some places apart."""
    seqs = [[s for s in line if s in stops] for line in lines]
    seqs = [q for q in seqs if len(q) > 1]
    span = STOPS_PER_ROUTE - 1
    trips = []
    for q in seqs:
        starts = list(range(0, max(len(q) - span, 1), span))
        if starts[-1] + span < len(q) - 1:
            starts.append(len(q) - 1 - span)
        trips += [q[a:a + STOPS_PER_ROUTE] for a in starts]
    out = []
    for k, no in enumerate(numbers):
        if k < len(trips):
            trip = trips[k]
        else:
            q = seqs[k % len(seqs)]
            step = max(1, min(1 + k % 3, (len(q) - 1) // span))
            start = (k * 37) % max(1, len(q) - span * step)
            trip = q[start:start + span * step + 1:step]
        if k % 2:
            trip = trip[::-1]
        out.append("%s  %s  Bus route - %s to %s,%s" % (region, no, trip[0], trip[-1], ",".join(trip)))
    used = {s for line in out for s in line.split(",")[1:]}
    assert used == set(stops), set(stops) - used
    return out


def xml_item(s):
    s = s.replace("\\", "\\\\").replace("&", "&amp;").replace("<", "&lt;").replace("'", "\\'").replace('"', '\\"')
    return "        <item>%s</item>" % ("\\" + s if s[:1] in "@?" else s)


def main():
    lines = engine_lines()
    names = []
    for line in lines:
        names += [s for s in line if s not in names]
    ids = {n: i + 1 for i, n in enumerate(names)}
    coords = place(lines)
    adj, dist = hops(names, lines)

    # bus stops, named after the stations they stand beside
    yellow, aqua = lines[2], lines[11]
    ggn = yellow[yellow.index(GURUGRAM_LINES[0]):] + lines[GURUGRAM_LINES[1]] + lines[GURUGRAM_LINES[2]]
    ggn = [s for i, s in enumerate(ggn) if s not in ggn[:i]]
    noida = NOIDA + aqua
    delhi = distinct([n for n in names if n not in ggn and n not in noida])
    noida = distinct(noida)
    ggn_stops = distinct(ggn + [s for s, _ in GGN_EXTRA])
    near = dict((s, s) for s in delhi + noida + ggn)
    near.update(GGN_EXTRA)

    os.makedirs(ASSETS, exist_ok=True)
    db_path = os.path.join(ASSETS, "metro_timing_new.sqlite")
    if os.path.exists(db_path):
        os.remove(db_path)
    db = sqlite3.connect(db_path)
    db.execute("CREATE TABLE stations (StationID INTEGER PRIMARY KEY, StationName TEXT, Lat REAL, Long REAL)")
    db.executemany("INSERT INTO stations VALUES (?,?,?,?)", [(ids[n], n) + coords[n] for n in names])

    db.execute("CREATE TABLE timings (FromStation INTEGER, ToStation INTEGER, Time TEXT, isFirst TEXT)")
    rows = []
    for line in lines:
        for i, s in enumerate(line):
            for end, minutes in ((line[-1], i * MINUTES_PER_HOP), (line[0], (len(line) - 1 - i) * MINUTES_PER_HOP)):
                if end != s:
                    for first, start in (("1", FIRST_TRAIN), ("0", LAST_TRAIN)):
                        row = (ids[s], ids[end], clock(start + minutes), first)
                        if not any(r[:2] == row[:2] and r[3] == first for r in rows):
                            rows.append(row)
    db.executemany("INSERT INTO timings VALUES (?,?,?,?)", rows)

    # one side of the fare matrix: the row of the lower StationID holds the fare
    cols = ", ".join('"%d" TEXT' % ids[n] for n in names)
    db.execute("CREATE TABLE fareTbl (StationID INTEGER PRIMARY KEY, %s)" % cols)
    for a in names:
        fares = [None] * len(names)
        for b, h in dist[a].items():
            if ids[b] >= ids[a]:
                fares[ids[b] - 1] = str(next(f for most, f in FARE_BANDS if h <= most) if h else 0)
        db.execute("INSERT INTO fareTbl VALUES (%s)" % ",".join("?" * (len(names) + 1)), [ids[a]] + fares)

    db.execute("CREATE TABLE gates (station_id INTEGER, gate_no INTEGER, towards TEXT)")
    for n in names:
        towards = ["%s bus stop" % n] + ["Main road towards %s" % m for m in sorted(adj[n])]
        db.executemany("INSERT INTO gates VALUES (?,?,?)", [(ids[n], g + 1, t) for g, t in enumerate(towards)])

    db.execute("CREATE TABLE BusStopInfoNew (bus_stop_name TEXT, Lat REAL, Lon REAL)")
    for k, stop in enumerate(delhi + noida + ggn_stops):
        lat, lng = coords[near[stop]]
        shift = 0.0012 * (1 + k % 3)
        db.execute("INSERT INTO BusStopInfoNew VALUES (?,?,?)", (stop, round(lat + shift, 5), round(lng - shift, 5)))
    db.execute("PRAGMA user_version = %d" % DB_VERSION)
    db.commit()
    db.execute("VACUUM")
    db.close()

    with open(os.path.join(ASSETS, "routes.txt"), "w", encoding="utf-8", newline="\n") as f:
        f.write("\n".join(routes("Delhi", DELHI_NUMBERS, delhi, lines) + routes("Noida", NOIDA_NUMBERS, noida, lines)) + "\n")
    with open(os.path.join(ASSETS, "routes_ggn.txt"), "w", encoding="utf-8", newline="\n") as f:
        ggn_lines = [sum(([s] + [x for x, n in GGN_EXTRA if n == s] for s in line), []) for line in lines]
        f.write("\n".join(routes("Gurugram", GGN_NUMBERS, ggn_stops, ggn_lines)) + "\n")

    # bus_number_stops: Delhi numbers at 0-1330, Noida numbers at 1331-1342, stops from 1343 (the code's
    # thresholds); ggn_bus_number_stops: numbers at 0-36, stops from 37
    assert len(DELHI_NUMBERS) == 1331 and len(NOIDA_NUMBERS) == 12 and len(GGN_NUMBERS) == 37
    arrays = [("metro_stations", names), ("bus_number_stops", DELHI_NUMBERS + NOIDA_NUMBERS + delhi + noida),
              ("ggn_bus_number_stops", GGN_NUMBERS + ggn_stops), ("bus_stops", delhi + noida)]
    with open(ARRAYS, "w", encoding="utf-8", newline="\n") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Generated by tools/make_data.py -->\n<resources>\n')
        for name, items in arrays:
            f.write('    <string-array name="%s">\n%s\n    </string-array>\n' % (name, "\n".join(map(xml_item, items))))
        f.write("</resources>\n")
    print("%d stations, %d timings, %d Delhi/Noida/Gurugram stops: %d/%d/%d"
          % (len(names), len(rows), len(delhi) + len(noida) + len(ggn_stops), len(delhi), len(noida), len(ggn_stops)))


if __name__ == "__main__":
    main()
