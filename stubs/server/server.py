#!/usr/bin/env python3
"""Stand-in for the driver app's company backend, its routing service and its realtime server.

One process, state in memory, listening on 127.0.0.1:$STUB_PORT (default 18080):
  /api/...        the older endpoints (ApiService), base URL R.string.host_url = http://127.0.0.1:18080/
  /new/...        the newer endpoints (ApiServiceNew), base URL R.string.host_new_url = .../new/
  /routes/...     routing, R.string.routes_url = .../routes/ ("lng,lat;lng,lat", straight segments)
  /connection/... the realtime channel over plain HTTP long-poll (the `centrifuge` stand-in talks to it)
  /passenger/...  what a passenger's app would do: place, change, cancel an order
  /pages/...      the web pages the app opens (instructions, replenish)
It stands in for the SMS sender too: each login code is printed to stdout.
"""
import hashlib, hmac, json, math, os, random, re, secrets, struct, threading, time, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

PORT = int(os.environ.get("STUB_PORT", "18080"))
LATEST_VERSION = int(os.environ.get("STUB_LATEST_VERSION", "507"))  # newer than the app: update offered
MIN_VERSION = int(os.environ.get("STUB_MIN_VERSION", "0"))  # newer than the app: update forced
VERSIONS = {"latest": LATEST_VERSION, "min": MIN_VERSION}
SECRET = secrets.token_bytes(16)
LOCK = threading.RLock()
STATUS = ["none", "waiting_driver", "submitted", "driver_came", "in_process", "discard", "success",
          "timeout", "discard_by_driver", "from_link"]
WAITING, SUBMITTED, CAME, IN_PROCESS, DISCARD, SUCCESS, TIMEOUT, DISCARD_BY_DRIVER = 1, 2, 3, 4, 5, 6, 7, 8
ACTIVE = (SUBMITTED, CAME, IN_PROCESS)
ONLY_NUMBER, NAME_AND_CITY, AUTO_PHOTOS, ACTIVATED = 5, 6, 0, 3
UNLIMITED_RADIUS = 999.9  # the radius that the app's "Unlimited" switch sends

# ---------------------------------------------------------------- reference data (the server's database)
def _city(cid, name, lat, lng, cur, sym, phone, scale):
    poly = [(lat + 0.11 * math.cos(math.radians(a)), lng + 0.15 * math.sin(math.radians(a)))
            for a in range(0, 360, 30)]
    tariffs = []
    for i, (key, title, k) in enumerate((("economy", "Economy", 1.0), ("comfort", "Comfort", 1.4),
                                         ("business", "Business", 2.0))):
        tariffs.append({"orderId": cid * 10 + i + 1, "carType": key, "name": title, "cityId": cid,
                        "priceMinimum": round(5 * scale * k, 2), "kmMinimum": 2.0, "minuteMinimum": 5.0,
                        "pricePerKm": round(1 * scale * k, 2), "pricePerKmOutCity": round(1.5 * scale * k, 2),
                        "pricePerMinute": round(0.2 * scale * k, 2), "pricePerMinuteManual": round(0.3 * scale * k, 2),
                        "currencySymbol": sym, "currencyCode": cur, "freeWaitingTime": 180, "isCommentRequired": 0,
                        "locale": "en", "imageUrl": "static/tariff_%s.png" % key,
                        "markerImageUrl": "static/marker_%s.png" % key, "thumbImageUrl": "static/thumb_%s.png" % key,
                        "shortDesc": "%s class car" % title, "discount": 0.0, "compensationPerKm": 0.0,
                        "isPercentage": False})
    return {"id": cid, "name": name, "lat": lat, "lng": lng, "currencyCode": cur, "currencySymbol": sym,
            "phone": phone, "email": "support.%s@example.org" % name.lower(), "fee": 5.0, "tariffs": tariffs,
            "polygon": poly}

# prices in the app's own currency (R.string.currency, XCarFlavor.getCurrencySymbol)
CITIES = {1: _city(1, "Almaty", 43.238949, 76.889709, "RUB", "₽", "+77000000001", 100),
          2: _city(2, "Kyiv", 50.450100, 30.523400, "RUB", "₽", "+380440000001", 10)}
BRANDS = {1: ("Toyota", ["Camry", "Corolla", "RAV4"]), 2: ("Hyundai", ["Accent", "Elantra", "Sonata"]),
          3: ("Skoda", ["Octavia", "Superb", "Rapid"])}
COLORS = [(1, "White", "#FFFFFF"), (2, "Black", "#000000"), (3, "Silver", "#C0C0C0"), (4, "Red", "#D32F2F"),
          (5, "Blue", "#1976D2")]
PHOTOS = [("driverLicense", "Driver's licence"), ("carFront", "Car, front"), ("carBack", "Car, back"),
          ("carInside", "Car, inside")]

# ---------------------------------------------------------------- state
drivers, tokens, sms, orders, customers, uploads, cards = {}, {}, {}, {}, {}, {}, {}
news = [{"id": 1, "title": "Welcome", "text": "Go online on the map screen to receive orders.", "read": 0},
        {"id": 2, "title": "Cards", "text": "Top up your balance with a bank card in the menu.", "read": 0}]
support_requests = []
counters = {"driver": 0, "order": 0, "card": 0, "customer": 0, "upload": 0, "ts": 0}

def next_id(kind):
    counters[kind] += 1
    return counters[kind]

def now_str(t=None):
    return time.strftime("%Y-%m-%d %H:%M:%S", time.localtime(t or time.time()))

def haversine(lat1, lng1, lat2, lng2):
    p1, p2 = math.radians(lat1), math.radians(lat2)
    a = math.sin((p2 - p1) / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(math.radians(lng2 - lng1) / 2) ** 2
    return 6371000 * 2 * math.asin(math.sqrt(a))

def bearing(lat1, lng1, lat2, lng2):
    p1, p2, dl = math.radians(lat1), math.radians(lat2), math.radians(lng2 - lng1)
    y = math.sin(dl) * math.cos(p2)
    x = math.cos(p1) * math.sin(p2) - math.sin(p1) * math.cos(p2) * math.cos(dl)
    return (math.degrees(math.atan2(y, x)) + 360) % 360

def city_of(d):
    return CITIES.get(d.get("cityId")) or CITIES[1]

def tariff_of(city, car_type):
    return next((t for t in city["tariffs"] if t["carType"] == car_type), city["tariffs"][0])

# ---------------------------------------------------------------- drivers
def new_driver(phone):
    did = next_id("driver")
    d = {"id": did, "userId": 1000 + did, "phoneNumber": phone, "name": None, "email": "", "cityId": 0,
         "car": None, "carNumber": None, "carColor": None, "carColorId": 0, "photo": "static/driver.png",
         "driverLicenseNumber": "", "state": ONLY_NUMBER, "working": False, "radius": 3.0, "sessionToken": None,
         "mobileToken": "", "referredFrom": 0, "promoCode": "DRV%04d" % did, "locale": "en",
         "carTypes": {}, "images": {}, "location": None, "queue": True, "transactions": [], "device": None,
         "stats": {"canceledByMe": 0, "skipped": 0}}
    drivers[did] = d
    return d

def balance(d):
    return round(sum(t["transactionValue"] for t in d["transactions"]
                     if t["type"] in ("payDriverByCreditCard", "orderCommission", "addBalanceByCreditCard")), 2)

def today_orders(d):
    day = time.strftime("%Y-%m-%d")
    return [o for o in orders.values() if o["idDriver"] == d["id"] and o["status"] == SUCCESS
            and o.get("_endedAt", "").startswith(day)]

def enabled_types(d):
    city = city_of(d)
    return [t["carType"] for t in city["tariffs"] if d["carTypes"].get(t["orderId"], True)]

def profile(d):
    c = city_of(d)
    return {"id": d["id"], "userId": d["userId"], "name": d["name"], "email": d["email"],
            "driverLicenseNumber": d["driverLicenseNumber"], "car": d["car"], "carColor": d["carColor"],
            "carNumber": d["carNumber"], "phoneNumber": d["phoneNumber"], "photo": d["photo"],
            "photoThumb": d["photo"], "carType": (enabled_types(d) or ["economy"])[0],
            "avarageRating": 5.0, "countRating": 0, "active": d["state"] == ACTIVATED, "working": d["working"],
            "sessionToken": d["sessionToken"], "currentBalance": balance(d),
            "city": c["name"] if d["cityId"] else None, "cityId": d["cityId"], "todayOrdersCount": len(today_orders(d)),
            "promoCode": d["promoCode"],
            "referredFrom": d["referredFrom"], "locale": d["locale"], "radius": d["radius"], "state": d["state"],
            "currencySymbol": c["currencySymbol"], "currencyCode": c["currencyCode"],
            "cityCenter": "%.6f0, %.6f0" % (c["lat"], c["lng"]), "fee": c["fee"], "queue": d["queue"]}

def color_obj(cid):
    c = next((c for c in COLORS if c[0] == cid), None)
    return {"colorId": c[0], "color": c[1], "name": c[1], "code": c[2], "colorCode": c[2]} if c else None

def registration_data(d):  # RegistrationBioResponse / RegistrationCarResponse DataBean: ints for flags
    p = profile(d)
    p.update(active=int(p["active"]), working=int(p["working"]), hidden=0, mobileToken=d["mobileToken"],
             registrationDate=now_str(), languageId=1, referredFromPayed=0)
    return p

def unique_ts():  # seconds; history rows and transactions are keyed by their timestamp
    counters["ts"] = max(int(time.time()), counters["ts"] + 1)
    return counters["ts"]

def add_transaction(d, typ, value, comment, order=None):
    ts = unique_ts()
    c = city_of(d)
    d["transactions"].append({"orderId": order["id"] if order else 0, "type": typ, "transactionValue": round(value, 2),
                              "comment": comment, "date": now_str(ts), "timestamp": ts, "icon": "",
                              "currencySymbol": c["currencySymbol"], "currencyCode": c["currencyCode"],
                              "orderAddressStart": order["addressStart"] if order else None,
                              "orderAddressFinish": order["addressFinish"] if order else None})

# ---------------------------------------------------------------- realtime (long-poll channel)
RT = threading.Condition(LOCK)
rt_log, rt_clients, rt_seq = [], {}, [0]

def rt_token(user, exp, info):
    return hmac.new(SECRET, ("%s|%s|%s" % (user, exp, info)).encode(), hashlib.sha256).hexdigest()

def publish(channel, data):
    with RT:
        rt_seq[0] += 1
        rt_log.append((rt_seq[0], channel, data if isinstance(data, str) else json.dumps(data, ensure_ascii=False)))
        del rt_log[:-2000]
        RT.notify_all()
    print("publish %s #%d" % (channel, rt_seq[0]), flush=True)

def driver_channel(did):
    return "drivers:%d" % did

# ---------------------------------------------------------------- orders
def order_json(o):
    return {k: v for k, v in o.items() if not k.startswith("_")}

def status_of(o):
    return STATUS[o["status"]]

def route_km(points):
    return sum(haversine(a[0], a[1], b[0], b[1]) for a, b in zip(points, points[1:])) / 1000.0

def hex_cell(lat, lng, size=0.004):
    k = math.cos(math.radians(round(lat)))
    x, y = lng * k, lat
    q, r = (math.sqrt(3) / 3 * x - y / 3) / size, (2 / 3 * y) / size
    rx, ry, rz = round(q), round(-q - r), round(r)
    dx, dy, dz = abs(rx - q), abs(ry + q + r), abs(rz - r)
    if dx > dy and dx > dz:
        rx = -ry - rz
    elif dy <= dz:
        rz = -rx - ry
    return rx, rz

def hex_corners(q, r, lat_ref, size=0.004):
    k = math.cos(math.radians(round(lat_ref)))
    x, y = size * math.sqrt(3) * (q + r / 2), size * 1.5 * r
    return [[y + size * math.sin(math.radians(60 * i - 30)), (x + size * math.cos(math.radians(60 * i - 30))) / k]
            for i in range(6)]

def demand():  # orders placed in the last 30 minutes, counted per hex cell
    cells = {}
    for o in orders.values():
        if time.time() - o["_created"] < 1800:
            key = hex_cell(o["latitudeStart"], o["longitudeStart"])
            cells.setdefault(key, [0, o["latitudeStart"]])[0] += 1
    return cells

def multiplier_at(lat, lng):
    n = demand().get(hex_cell(lat, lng), [0])[0]
    return round(1 + 0.2 * n, 2) if n else 1.0

def active_orders(d):
    return sorted((o for o in orders.values() if o["idDriver"] == d["id"] and o["status"] in ACTIVE),
                  key=lambda o: o["_acceptedAt"])

def eligible(d, o):
    if not d["working"] or d["state"] != ACTIVATED or d["id"] in o["_declined"]:
        return False
    if o["carType"] not in enabled_types(d):
        return False
    loc = d["location"]
    if loc and d["radius"] != UNLIMITED_RADIUS and \
            haversine(loc["lat"], loc["lng"], o["latitudeStart"], o["longitudeStart"]) > max(d["radius"], 1) * 1000:
        return False
    act = active_orders(d)
    return not act or (d["queue"] and len(act) == 1 and act[0]["status"] == IN_PROCESS)

def point(p, name):
    if not isinstance(p, dict) or "latitude" not in p or "longitude" not in p:
        raise ValueError("%s needs latitude and longitude" % name)
    return {"address": str(p.get("address") or "%.5f, %.5f" % (p["latitude"], p["longitude"])),
            "latitude": float(p["latitude"]), "longitude": float(p["longitude"])}

def apply_trip(o, body):  # from/to/waypoints/price/comment of a passenger request
    if "to" in body:
        to = point(body["to"], "to") if body["to"] else {"address": "", "latitude": 0.0, "longitude": 0.0}
        o.update(addressFinish=to["address"], latitudeFinish=to["latitude"], longitudeFinish=to["longitude"])
    if "waypoints" in body:
        o["waypoints"] = [point(w, "waypoint") for w in body["waypoints"] or []]
    if "comment" in body:
        o["comment"] = str(body["comment"] or "")
        o["options"]["additionalInfo"] = o["comment"]
    pts = [(o["latitudeStart"], o["longitudeStart"])] + [(w["latitude"], w["longitude"]) for w in o["waypoints"]]
    if o["latitudeFinish"] or o["longitudeFinish"]:
        pts.append((o["latitudeFinish"], o["longitudeFinish"]))
    km = route_km(pts)
    t = o["tariff"]
    if body.get("price") is not None:
        o.update(estimatedPrice=float(body["price"]), isFixedPrice=True)
    elif not o["isFixedPrice"]:
        minutes = km / 30 * 60
        est = t["priceMinimum"] + max(0, km - t["kmMinimum"]) * t["pricePerKm"] \
            + max(0, minutes - t["minuteMinimum"]) * t["pricePerMinute"]
        o["estimatedPrice"] = round(est * o["priceMultiplier"], 2)

def place_order(body):
    start = point(body.get("from"), "from")
    pas = body.get("passenger") or {}
    phone, name = str(pas.get("phone") or "+10000000000"), str(pas.get("name") or "Passenger")
    cust = customers.get(phone) or customers.setdefault(phone, {"id": next_id("customer"), "phone": phone,
                                                                "name": name, "comments": []})
    city = min(CITIES.values(), key=lambda c: haversine(c["lat"], c["lng"], start["latitude"], start["longitude"]))
    tariff = tariff_of(city, body.get("carType") or "economy")
    ratings = [c["rating"] for c in cust["comments"]]
    oid = next_id("order")
    o = {"id": oid, "idCustomer": cust["id"], "idDriver": 0, "sentCount": 1, "nameCustomer": cust["name"],
         "photoCustomer": "static/passenger.png", "photoThumbCustomer": "static/passenger.png",
         "averageRatingCustomer": round(sum(ratings) / len(ratings), 2) if ratings else 5.0,
         "countRatingCustomer": len(ratings), "city": city["name"], "addressStart": start["address"],
         "latitudeStart": start["latitude"], "longitudeStart": start["longitude"], "addressFinish": "",
         "latitudeFinish": 0.0, "longitudeFinish": 0.0, "waypoints": [], "phoneNumber": phone, "status": WAITING,
         "priceMultiplier": multiplier_at(start["latitude"], start["longitude"]), "estimatedPrice": 0.0,
         "paymentError": None, "isPayed": False, "date": now_str(), "carType": tariff["carType"], "comment": "",
         "currencySymbol": city["currencySymbol"], "currencyCode": city["currencyCode"],
         "timeToConfirm": int(body.get("timeToConfirm") or 15000),
         "paymentMethod": str(body.get("paymentMethod") or "cash"), "shouldDriverCall": bool(body.get("shouldDriverCall")),
         "isFixedPrice": False, "lowPriceMarkerId": None, "isLocationStartHidden": False, "tariff": dict(tariff),
         "orderInfo": None, "options": {"porch": str(body.get("porch") or ""), "conditioner": False, "pet": False,
                                        "english": False, "additionalInfo": ""},
         "_created": time.time(), "_ts": unique_ts(), "_offered": [], "_declined": set(), "_route": [], "_acceptedAt": 0,
         "_rating": None, "_delivered": {}}
    apply_trip(o, {"to": body.get("to"), "waypoints": body.get("waypoints"), "comment": body.get("comment"),
                   "price": body.get("price")})
    orders[oid] = o
    offer = json.dumps(order_json(o), ensure_ascii=False)
    for d in drivers.values():
        if eligible(d, o):
            o["_offered"].append(d["id"])
            publish(driver_channel(d["id"]), offer)
    timer = threading.Timer(o["timeToConfirm"] / 1000.0 + 2, expire, [oid])
    timer.daemon = True
    timer.start()
    return o

def notify_offered(o, skip=None):  # tell the drivers who still hold the offer what became of it
    data = json.dumps(order_json(o), ensure_ascii=False)
    for did in o["_offered"]:
        if did != skip and did not in o["_declined"]:
            publish(driver_channel(did), data)

def expire(oid):
    with LOCK:
        o = orders.get(oid)
        if o and o["status"] == WAITING:
            o["status"] = TIMEOUT
            for did in o["_offered"]:
                if did not in o["_declined"]:
                    drivers[did]["stats"]["skipped"] += 1
            notify_offered(o)

def passenger_view(o):
    v = {"id": o["id"], "status": o["status"], "statusName": status_of(o), "estimatedPrice": o["estimatedPrice"],
         "priceMultiplier": o["priceMultiplier"], "offeredTo": o["_offered"], "declinedBy": sorted(o["_declined"]),
         "orderInfo": o["orderInfo"], "ratingByDriver": o["_rating"], "deliveredTo": o["_delivered"], "driver": None,
         "driverCancel": {"reason": o["_reason"], "forceClose": o["_forceClose"]} if "_reason" in o else None}
    if o["idDriver"]:
        d = drivers[o["idDriver"]]
        v["driver"] = {"id": d["id"], "name": d["name"], "phoneNumber": d["phoneNumber"], "car": d["car"],
                       "carNumber": d["carNumber"], "carColor": d["carColor"], "location": d["location"]}
    return v

# ---------------------------------------------------------------- routing
def encode_polyline(points):
    out, plat, plng = [], 0, 0
    for lat, lng in points:
        for v, prev in ((int(round(lat * 1e5)), plat), (int(round(lng * 1e5)), plng)):
            d = v - prev
            d = ~(d << 1) if d < 0 else d << 1
            while d >= 0x20:
                out.append(chr((0x20 | (d & 0x1f)) + 63))
                d >>= 5
            out.append(chr(d + 63))
        plat, plng = int(round(lat * 1e5)), int(round(lng * 1e5))
    return "".join(out)

def route(coords):
    pts = []
    for a, b in zip(coords, coords[1:]):
        n = max(1, min(100, int(haversine(a[0], a[1], b[0], b[1]) / 50)))
        pts += [(a[0] + (b[0] - a[0]) * i / n, a[1] + (b[1] - a[1]) * i / n) for i in range(n)]
    pts.append(coords[-1])
    dist = route_km(coords) * 1000
    r = {"distance": round(dist, 1), "duration": round(dist / (30 / 3.6), 1), "weight": round(dist / (30 / 3.6), 1),
         "geometry": encode_polyline(pts), "points": [{"latitude": p[0], "longitude": p[1]} for p in pts]}
    return {"code": "Ok", "routes": [r], "waypoints": [{"location": [c[1], c[0]], "name": ""} for c in coords]}

# ---------------------------------------------------------------- small helpers
def png(name):  # a solid placeholder image whose colour follows its name
    rgb = bytes(hashlib.md5(name.encode()).digest()[:3])
    raw = b"".join(b"\x00" + rgb * 48 for _ in range(48))

    def chunk(t, data):
        return struct.pack(">I", len(data)) + t + data + struct.pack(">I", zlib.crc32(t + data) & 0xffffffff)
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 48, 48, 8, 2, 0, 0, 0)) \
        + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b"")

def luhn(num):
    s = 0
    for i, ch in enumerate(reversed(num)):
        v = int(ch) * (2 if i % 2 else 1)
        s += v - 9 if v > 9 else v
    return s % 10 == 0

def add_card(d, number, exp):
    number = re.sub(r"\D", "", number or "")
    m = re.fullmatch(r"(\d\d)/?(\d\d)", (exp or "").strip())
    if not (12 <= len(number) <= 19 and luhn(number)):
        return "Invalid card number"
    if not m or not 1 <= int(m.group(1)) <= 12 or (2000 + int(m.group(2)), int(m.group(1))) < time.localtime()[:2]:
        return "Invalid expiry date"
    cid = next_id("card")
    cards[cid] = {"id": cid, "driver": d["id"], "lastNumbers": "*" * (len(number) - 4) + number[-4:],
                  "expDate": "%s/%s" % m.groups(), "cardType": {"4": "visa", "5": "mastercard"}.get(number[0], "card"),
                  "isChecked": not any(c["driver"] == d["id"] for c in cards.values())}
    return None

PAGE = """<!DOCTYPE html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width">
<title>%s</title><style>body{font-family:sans-serif;margin:16px}input,button{font-size:16px;margin:4px 0;
padding:8px;width:100%%;box-sizing:border-box}</style></head><body><h2>%s</h2>%s</body></html>"""

ADD_CARD_JS = """<form id="f"><input id="n" placeholder="Card number" inputmode="numeric">
<input id="e" placeholder="MM/YY"><input id="c" placeholder="CVV" inputmode="numeric"><button>Add card</button></form>
<p id="m"></p><script>
window.androidObj = window.androidObj || {};
document.getElementById('f').onsubmit = function (ev) {
  ev.preventDefault();
  var x = new XMLHttpRequest();
  x.open('POST', 'addcc');
  x.setRequestHeader('Content-Type', 'application/json');
  x.onload = function () {
    var r = JSON.parse(x.responseText);
    document.getElementById('m').textContent = r.error ? r.description : 'Card added';
    if (r.error) { if (window.androidObj.onAddCardFailure) window.androidObj.onAddCardFailure(r.description); }
    else if (window.androidObj.onAddCardSuccess) window.androidObj.onAddCardSuccess();
  };
  x.send(JSON.stringify({token: %s, number: document.getElementById('n').value,
                         exp: document.getElementById('e').value, cvv: document.getElementById('c').value}));
};
</script>"""

class ApiErr(Exception):
    def __init__(self, desc, code=400, http=200, body=None):
        super().__init__(desc)
        self.desc, self.code, self.http, self.body = desc, code, http, body

ROUTES = []

def route_to(method, pattern, auth=True):
    def deco(fn):
        ROUTES.append((method, re.compile(pattern + "$"), auth, fn))
        return fn
    return deco

def ok(**kw):
    return dict(error=False, description="OK", **kw)

def fnum(v, default=0.0):
    try:
        return float(v)
    except (TypeError, ValueError):
        return default

# ---------------------------------------------------------------- login and profile
@route_to("POST", "/new/user/driver/login", auth=False)
def login(rq, m):
    phone = (rq.f("phoneNumber") or "").replace(" ", "")
    if not re.fullmatch(r"\+?\d{7,15}", phone):
        raise ApiErr("Invalid phone number", None)
    d = next((d for d in drivers.values() if d["phoneNumber"] == phone), None) or new_driver(phone)
    return {"error": False, "description": "Code sent", "data": [], "code": {"sessionId": start_sms(d)}}

def start_sms(d):
    sid, code = secrets.token_hex(12), "%04d" % random.randint(0, 9999)
    sms[sid] = {"driver": d["id"], "code": code, "phone": d["phoneNumber"], "at": time.time(), "tries": 0}
    print("SMS code for %s: %s" % (d["phoneNumber"], code), flush=True)
    return sid

@route_to("POST", "/new/user/driver/submit-code", auth=False)
def submit_code(rq, m):
    s = sms.get(rq.f("sessionId") or "")
    if not s or time.time() - s["at"] > 600 or s["tries"] >= 5:
        raise ApiErr("Session expired, request a new code", 410)
    if (rq.f("code") or "").strip() != s["code"]:
        s["tries"] += 1
        raise ApiErr("Wrong code", 401)
    del sms[rq.f("sessionId")]
    d = drivers[s["driver"]]
    tokens.pop(d["sessionToken"], None)
    d["sessionToken"] = secrets.token_hex(20)
    tokens[d["sessionToken"]] = d["id"]
    return ok(profile=profile(d))

@route_to("GET", "/admin/sms/(?P<phone>[^/]+)", auth=False)
def last_sms(rq, m):  # the inbox of the phone that would receive the SMS
    got = [s for s in sms.values() if s["phone"] == m["phone"]]
    if not got:
        raise ApiErr("No code sent to this phone", 404, 404)
    return {"phone": m["phone"], "code": max(got, key=lambda s: s["at"])["code"]}

@route_to("GET", "/new/user/driver/me")
def me(rq, m):
    return ok(profile=profile(rq.driver))

@route_to("POST", "/api/driver/update")
def update(rq, m):
    d, errors = rq.driver, []
    email = rq.f("email")
    if email and not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
        errors.append({"field": "email", "description": "Invalid email"})
    elif email and any(x is not d and (x["email"] or "").lower() == email.lower() for x in drivers.values()):
        errors.append({"field": "email", "description": "This email belongs to another driver"})
    name = rq.f("name")
    if name is not None and not name.strip():
        errors.append({"field": "name", "description": "Name is required"})
    phone = rq.f("phoneNumber")
    if phone is not None and not re.fullmatch(r"\+?\d{7,15}", phone.replace(" ", "")):
        errors.append({"field": "phoneNumber", "description": "Invalid phone number"})
    if errors:
        return {"error": False, "description": "Invalid fields", "data": errors}
    for key in ("email", "name", "mobileToken"):
        if rq.f(key) is not None:
            d[key] = rq.f(key)
    if phone:
        d["phoneNumber"] = phone.replace(" ", "")
    if "photo" in rq.files and rq.files["photo"][0]:
        d["photo"] = save_upload(rq.files["photo"])
    return {"error": False, "description": "Profile updated", "data": None}

def save_upload(f):
    name = "%d.%s" % (next_id("upload"), "png" if f[1].endswith("png") or f[0][:4] == b"\x89PNG" else "jpg")
    uploads[name] = f[0]
    return "uploads/" + name

@route_to("POST", "/new/user/driver/set-deviceinfo")
def device_info(rq, m):
    d = rq.driver
    d["device"] = {"id": d["id"], "idDriver": d["id"], "appVersion": rq.q("appBuildVersion") or "",
                   "osVersion": rq.q("osVersion") or "", "deviceModel": rq.q("phoneModel") or ""}
    return {"code": 200, "description": "Saved", "error": False, "deviceInfo": d["device"]}

@route_to("GET", "/new/user/driver/check-version", auth=False)
def check_version(rq, m):
    code = int(fnum(rq.q("code")))
    return ok(data={"shouldUpdate": code < VERSIONS["latest"], "forced": code < VERSIONS["min"], "instabugEnabled": False})

@route_to("POST", "/admin/version", auth=False)
def set_version(rq, m):  # an operator publishes a release: {"latest": n, "min": n}
    VERSIONS.update({k: int(v) for k, v in (rq.json or {}).items() if k in VERSIONS})
    return ok(data=VERSIONS)

# ---------------------------------------------------------------- registration
@route_to("GET", "/api/city/getall", auth=False)
def city_all(rq, m):
    return ok(data=[{"id": c["id"], "name": c["name"]} for c in CITIES.values()])

@route_to("GET", "/new/user/car/get", auth=False)
def car_brands(rq, m):
    return ok(data=[{"id": i, "brand": b[0], "name": b[0]} for i, b in BRANDS.items()])

@route_to("GET", "/new/user/car/model", auth=False)
def car_models(rq, m):
    b = BRANDS.get(int(fnum(rq.q("id"))))
    if not b:
        raise ApiErr("Unknown car brand", 404)
    bid = int(fnum(rq.q("id")))
    return ok(data=[{"id": bid * 100 + i, "name": n, "brand": b[0]} for i, n in enumerate(b[1])])

@route_to("GET", "/api/carcolor/get/language/(?P<lang>\\w+)", auth=False)
def car_colors(rq, m):
    return [color_obj(c[0]) for c in COLORS]

@route_to("POST", "/new/user/driver/register", auth=False)
def register(rq, m):
    b = rq.json or {}
    phone = str(b.get("phoneNumber") or "").replace(" ", "")
    if not re.fullmatch(r"\+?\d{7,15}", phone):
        raise ApiErr("Invalid phone number", None)
    if not str(b.get("name") or "").strip() or int(b.get("cityId") or 0) not in CITIES:
        raise ApiErr("Name and city are required", None)
    d = next((d for d in drivers.values() if d["phoneNumber"] == phone), None)
    if d and d["state"] not in (ONLY_NUMBER, NAME_AND_CITY):
        raise ApiErr("This phone number is already registered", None)
    d = d or new_driver(phone)
    d.update(name=b["name"].strip(), cityId=int(b["cityId"]), mobileToken=b.get("mobileToken") or "",
             state=NAME_AND_CITY)
    if b.get("car") and b.get("carNumber") and color_obj(int(b.get("carColor") or 0)):
        d.update(car=b["car"], carNumber=b["carNumber"], carColorId=int(b["carColor"]),
                 carColor=color_obj(int(b["carColor"]))["color"], state=AUTO_PHOTOS)
    owner = next((o for o in drivers.values() if o["promoCode"] == (b.get("promoCode") or "").upper()), None)
    if owner and owner is not d:
        d["referredFrom"] = owner["id"]
    return {"error": False, "description": "Code sent", "data": [], "code": {"sessionId": start_sms(d)}}

@route_to("POST", "/new/user/driver/registration/bio")
def registration_bio(rq, m):
    d, cid, name = rq.driver, int(fnum(rq.f("cityId"))), (rq.f("name") or "").strip()
    if cid not in CITIES or not name:
        raise ApiErr("Name and city are required")
    d.update(cityId=cid, name=name, state=NAME_AND_CITY if d["state"] == ONLY_NUMBER else d["state"])
    return ok(data=registration_data(d))

@route_to("POST", "/new/user/driver/registration/car")
def registration_car(rq, m):
    d, color = rq.driver, color_obj(int(fnum(rq.f("carColor"))))
    if not (rq.f("car") or "").strip() or not (rq.f("carNumber") or "").strip() or not color:
        raise ApiErr("Car, number and colour are required")
    d.update(car=rq.f("car").strip(), carNumber=rq.f("carNumber").strip().upper(), carColorId=color["colorId"],
             carColor=color["color"])
    if d["state"] in (ONLY_NUMBER, NAME_AND_CITY):
        d["state"] = AUTO_PHOTOS
    data = registration_data(d)
    data["carColor"] = color
    return ok(data=data)

@route_to("GET", "/api/driver/Requiredphotos")
def required_photos(rq, m):
    lst = [{"key": k, "text": t, "name": t} for k, t in PHOTOS]
    return ok(requiredPhotos=lst, data=lst)

@route_to("GET", "/api/driver/images")
def driver_images(rq, m):
    return ok(data=[{"purpose": k, "image": "http://%s/%s" % (rq.host, v)} for k, v in rq.driver["images"].items()])

@route_to("POST", "/api/driver/addImage")
def add_image(rq, m):
    d, f = rq.driver, rq.files.get("photo")
    purpose = rq.f("photoPurpose") or ""
    if not f or not f[0]:
        raise ApiErr("No photo sent")
    d["images"][purpose] = save_upload(f)
    if d["state"] == AUTO_PHOTOS and all(k in d["images"] for k, _ in PHOTOS):
        d["state"] = ACTIVATED
    return ok()

# ---------------------------------------------------------------- work, location, tariffs
@route_to("POST", "/new/user/driver/set-working")
def set_working(rq, m):
    d, on = rq.driver, rq.q("working") == "1"
    if on and d["state"] != ACTIVATED:
        raise ApiErr("Your account is not activated yet", 403 if d["state"] == 4 else 400)
    d["working"] = on
    return ok()

@route_to("POST", "/new/user/driver/set-location")
def set_location(rq, m):
    lat, lng = fnum(rq.q("latitude"), None), fnum(rq.q("longitude"), None)
    if lat is None or lng is None or not (-90 <= lat <= 90 and -180 <= lng <= 180):
        raise ApiErr("Invalid coordinates")
    move(rq.driver, lat, lng)
    return {"code": 200, "description": "OK", "error": False,
            "driverLocation": {"latitude": str(lat), "longitude": str(lng)}}

def move(d, lat, lng, brg=None):
    old = d["location"]
    if brg is None:
        brg = bearing(old["lat"], old["lng"], lat, lng) if old and (old["lat"], old["lng"]) != (lat, lng) \
            else (old or {}).get("bearing", 0.0)
    d["location"] = {"lat": lat, "lng": lng, "bearing": brg, "at": time.time()}

@route_to("POST", "/new/user/driver/set-radius")
def set_radius(rq, m):
    r = fnum(rq.f("radius"), -1)
    if not (0 < r <= 50 or r == UNLIMITED_RADIUS):
        raise ApiErr("Radius must be between 0 and 50 km")
    rq.driver["radius"] = r
    return ok(profile=profile(rq.driver))

@route_to("GET", "/api/drivetariffs/get")
def drive_tariffs(rq, m):
    c = city_of(rq.driver)
    return ok(data={"tariff": c["tariffs"], "geoCityPath": [{"id": c["id"] * 1000 + i, "cityId": c["id"],
                                                             "latitude": p[0], "longitude": p[1]}
                                                            for i, p in enumerate(c["polygon"])]})

@route_to("GET", "/new/user/driver/car-types/get")
def car_types(rq, m):
    d = rq.driver
    return ok(data=[{"id": t["orderId"], "enabled": d["carTypes"].get(t["orderId"], True),
                     "isEnabled": d["carTypes"].get(t["orderId"], True), "tariff": t}
                    for t in city_of(d)["tariffs"]])

@route_to("POST", "/new/user/driver/car-types/update/(?P<id>\\d+)")
def car_type_update(rq, m):
    d, tid = rq.driver, int(m["id"])
    if tid not in [t["orderId"] for t in city_of(d)["tariffs"]]:
        raise ApiErr("Unknown car type", 404)
    d["carTypes"][tid] = rq.q("enabled") == "1"
    return ok()

@route_to("GET", "/api/driver/get/location/(?P<lat>[-\\d.E]+),(?P<lng>[-\\d.E]+)/radius/(?P<r>[\\d.]+)")
def nearest_cars(rq, m):
    lat, lng, r = float(m["lat"]), float(m["lng"]), float(m["r"])
    out = []
    for d in drivers.values():
        loc = d["location"]
        if d["working"] and loc and time.time() - loc["at"] < 600 and \
                haversine(lat, lng, loc["lat"], loc["lng"]) <= r * 1000:
            out.append({"driverId": d["id"], "latitude": loc["lat"], "longitude": loc["lng"],
                        "bearing": round(loc["bearing"], 1), "carTypes": enabled_types(d)})
    return {"data": out}

@route_to("GET", "/new/order/hex")
def high_demand(rq, m):
    return [{"multiplier": round(1 + 0.2 * n, 2), "points": hex_corners(q, r, lat)}
            for (q, r), (n, lat) in demand().items()]

@route_to("GET", "/api/settings/get")
def settings(rq, m):
    d, t = rq.driver, int(time.time())
    user = str(d["id"])
    return ok(data={"channel": driver_channel(d["id"]), "locationsChannel": "locations", "userName": user,
                    "time": t, "url": "http://%s/connection" % rq.host, "token": rt_token(user, t, "")})

# ---------------------------------------------------------------- orders (driver side)
def my_order(rq, oid, statuses=None):
    o = orders.get(int(oid))
    if not o:
        raise ApiErr("Order not found", 404)
    if o["status"] == DISCARD:
        raise ApiErr("The passenger has cancelled the order", 410, body=order_json(o))
    if o["idDriver"] != rq.driver["id"]:
        raise ApiErr("This order is not yours", 403)
    if statuses and o["status"] not in statuses:
        raise ApiErr("The order is %s" % status_of(o), 409, body=order_json(o))
    return o

def driver_pos(rq, o):
    lat, lng = fnum(rq.f("latitude"), None), fnum(rq.f("longitude"), None)
    if lat is not None and lng is not None:
        move(rq.driver, lat, lng)

@route_to("PUT", "/new/order/submit/(?P<id>\\d+)")
def submit(rq, m):
    d, o = rq.driver, orders.get(int(m["id"]))
    if not o:
        raise ApiErr("Order not found", 404)
    if o["status"] != WAITING:
        raise ApiErr("The order has already been taken" if o["status"] in ACTIVE + (SUCCESS,)
                     else "The order is no longer available", 409)
    driver_pos(rq, o)
    if not eligible(d, o):
        raise ApiErr("You cannot take this order now", 403)
    o.update(status=SUBMITTED, idDriver=d["id"], _acceptedAt=time.time())
    notify_offered(o, skip=d["id"])
    return ok(data=order_json(o), order=order_json(o))

@route_to("GET", "/api/order/cancelrequest")
def decline(rq, m):
    d, o = rq.driver, orders.get(int(fnum(rq.q("orderId"))))
    if not o:
        raise ApiErr("Order not found", 404)
    if o["status"] == WAITING and d["id"] not in o["_declined"]:
        o["_declined"].add(d["id"])
        d["stats"]["skipped"] += 1
        if all(x in o["_declined"] for x in o["_offered"]):
            o["status"] = TIMEOUT
    return ok()

@route_to("GET", "/api/driver/MarkOrderAsDelivered")
def delivered(rq, m):
    o = orders.get(int(fnum(rq.q("idOrder"))))
    if not o:
        raise ApiErr("Order not found", 404)
    o["_delivered"][rq.driver["id"]] = rq.q("via") or ""
    return ok()

@route_to("PUT", "/new/order/arrived/(?P<id>\\d+)")
def arrived(rq, m):
    o = my_order(rq, m["id"], (SUBMITTED, CAME))
    driver_pos(rq, o)
    o["status"] = CAME
    return ok(data=order_json(o))

@route_to("PUT", "/new/order/start/(?P<id>\\d+)")
def start_trip(rq, m):
    o = my_order(rq, m["id"], (SUBMITTED, CAME, IN_PROCESS))
    driver_pos(rq, o)
    o.update(status=IN_PROCESS, _startedAt=time.time())
    return ok(data=order_json(o))

@route_to("POST", "/api/driver/endOrder/id/(?P<id>\\d+)")
def end_order(rq, m):
    d, o = rq.driver, my_order(rq, m["id"], ACTIVE)
    cost = fnum(rq.f("cost"), 0.0) or o["estimatedPrice"]
    o["orderInfo"] = {"orderId": o["id"], "distance": fnum(rq.f("distance")), "fullTime": int(fnum(rq.f("fullTime"))),
                      "stayTime": int(fnum(rq.f("stayTime"))), "cost": round(cost, 2)}
    o.update(status=SUCCESS, isPayed=o["paymentMethod"] != "cash", _endedAt=now_str())
    fee = round(cost * city_of(d)["fee"] / 100, 2)
    # the fee first: the payment is the order's newest transaction, the line that the balance screen leads with
    add_transaction(d, "orderCommission", -fee, "Service fee for order #%d" % o["id"], o)
    add_transaction(d, "payDriverByCash" if o["paymentMethod"] == "cash" else "payDriverByCreditCard", cost,
                    "Payment for order #%d" % o["id"], o)
    return ok(data=order_json(o), order=order_json(o))

@route_to("PUT", "/new/order/cancel-driver/(?P<id>\\d+)")
def driver_cancel(rq, m):
    d, o = rq.driver, my_order(rq, m["id"], ACTIVE)
    driver_pos(rq, o)
    o.update(status=DISCARD_BY_DRIVER, _reason=rq.f("reason") or "", _forceClose=rq.q("shouldForceClose") == "true")
    d["stats"]["canceledByMe"] += 1
    return ok(data=order_json(o), order=order_json(o))

@route_to("GET", "/new/order/get/(?P<id>\\d+)")
def get_order(rq, m):
    o = orders.get(int(m["id"]))
    if not o or (o["idDriver"] not in (0, rq.driver["id"]) and rq.driver["id"] not in o["_offered"]):
        raise ApiErr("Order not found", 404)
    return ok(data=order_json(o), order=order_json(o))

@route_to("GET", "/new/order/active/driver")
def active_order(rq, m):
    act = active_orders(rq.driver)
    if not act:
        raise ApiErr("No active orders", 404)
    return ok(data=order_json(act[0]), order=order_json(act[0]))

@route_to("GET", "/new/order/active-next/driver")
def next_order(rq, m):
    act = active_orders(rq.driver)
    if len(act) < 2:
        raise ApiErr("No active orders", 404)
    return ok(data=order_json(act[1]), order=order_json(act[1]))

@route_to("PUT", "/new/order/queue/(?P<on>enable|disable)")
def queue(rq, m):
    rq.driver["queue"] = m["on"] == "enable"
    return {"error": False, "description": "Queue %sd" % m["on"]}

@route_to("POST", "/api/order/route")
def order_route(rq, m):
    o = orders.get(int(fnum(rq.f("orderId"))))
    if not o or o["idDriver"] != rq.driver["id"]:
        raise ApiErr("Order not found", 404)
    try:
        log = json.loads(rq.f("route") or "{}")
    except ValueError:
        raise ApiErr("Route is not JSON")
    for v in (log.values() if isinstance(log, dict) else [log]):
        if isinstance(v, list):
            o["_route"] += [(p["latitude"], p["longitude"]) for p in v
                            if isinstance(p, dict) and "latitude" in p and "longitude" in p]
    return ok()

@route_to("POST", "/api/order/AddRatingCustomer")
def rate_customer(rq, m):
    d, o = rq.driver, orders.get(int(fnum(rq.f("id"))))
    if not o or o["idDriver"] != d["id"]:
        raise ApiErr("Order not found", 404)
    rating = fnum(rq.f("rating"), 0)
    if not 1 <= rating <= 5:
        raise ApiErr("Rating must be from 1 to 5")
    cust = next(c for c in customers.values() if c["id"] == o["idCustomer"])
    if o["_rating"] is None:
        cust["comments"].insert(0, {"name": d["name"], "photo": d["photo"], "rating": rating,
                                    "ratingComment": rq.f("ratingComment") or "", "date": now_str()})
    o["_rating"] = {"rating": rating, "ratingComment": rq.f("ratingComment") or ""}
    return ok()

@route_to("GET", "/api/customer/getcomments")
def customer_comments(rq, m):
    cust = next((c for c in customers.values() if c["id"] == int(fnum(rq.q("customerId")))), None)
    if not cust:
        raise ApiErr("Customer not found", 404)
    page = max(0, int(fnum(rq.q("page"))))
    return ok(comments=cust["comments"][page * 10:page * 10 + 10], data=cust["comments"][page * 10:page * 10 + 10])

# ---------------------------------------------------------------- history, balance, income
@route_to("GET", "/new/user/driver/history/get")
def history(rq, m):
    d, start = rq.driver, max(0, int(fnum(rq.q("start"))))
    # the driver's own finished orders, and the offers that the driver let pass (isMyOrder 0, shown as skipped)
    mine = sorted((o for o in orders.values() if o["status"] not in (WAITING,) + ACTIVE and
                   (o["idDriver"] == d["id"] or d["id"] in o["_offered"])), key=lambda o: -o["id"])
    out = []
    for o in mine[start:start + 20]:
        info = o["orderInfo"] or {}
        out.append({"id": o["id"], "timestamp": o["_ts"],
                    "addressStart": o["addressStart"], "latitudeStart": o["latitudeStart"],
                    "longitudeStart": o["longitudeStart"], "addressFinish": o["addressFinish"],
                    "latitudeFinish": o["latitudeFinish"], "longitudeFinish": o["longitudeFinish"],
                    "status": o["status"], "date": o["date"], "rating": int((o["_rating"] or {}).get("rating", 0)),
                    "ratingComment": (o["_rating"] or {}).get("ratingComment", ""), "comment": o["comment"],
                    "photo": o["photoThumbCustomer"], "name": o["nameCustomer"], "cost": info.get("cost", 0.0),
                    "distance": info.get("distance", 0.0), "fullTime": info.get("fullTime", 0),
                    "stayTime": info.get("stayTime", 0), "isMyOrder": int(o["idDriver"] == d["id"]), "carType": o["carType"],
                    "paymentMethod": o["paymentMethod"], "currencySymbol": o["currencySymbol"],
                    "currencyCode": o["currencyCode"], "isPayed": int(o["isPayed"]),
                    "waypoints": json.dumps(o["waypoints"], ensure_ascii=False),
                    "routes": [{"latitude": p[0], "longitude": p[1]} for p in o["_route"]]})
    return ok(data=out)

@route_to("GET", "/new/user/driver/history-header/get")
def history_header(rq, m):
    d = rq.driver
    done = [o for o in orders.values() if o["idDriver"] == d["id"] and o["status"] == SUCCESS]
    canceled = len([o for o in orders.values() if o["idDriver"] == d["id"] and o["status"] == DISCARD])
    return ok(data={"done": len(done), "canceledByMe": d["stats"]["canceledByMe"], "canceled": canceled,
                    "skipped": d["stats"]["skipped"],
                    "distance": round(sum(o["orderInfo"]["distance"] for o in done), 1),
                    "cost": round(sum(o["orderInfo"]["cost"] for o in done), 2)})

@route_to("GET", "/api/payment/history")
def transactions(rq, m):
    return ok(data=rq.driver["transactions"][::-1])

@route_to("GET", "/new/payment/getTodayIncome")
def today_income(rq, m):
    d = rq.driver
    return ok(data={"id": d["id"], "amount": round(sum(o["orderInfo"]["cost"] for o in today_orders(d)), 2),
                    "currencyCode": city_of(d)["currencyCode"]})

# ---------------------------------------------------------------- cards and payments
@route_to("GET", "/new/payment/getUserCards")
def user_cards(rq, m):
    return ok(data=[{k: v for k, v in c.items() if k != "driver"} for c in cards.values()
                    if c["driver"] == rq.driver["id"]])

@route_to("(POST|DELETE)", "/new/payment/(deleteCard|ckasaa-user/deactivateCard)")
def delete_card(rq, m):
    c = cards.get(int(fnum(rq.q("cardId"))))
    if not c or c["driver"] != rq.driver["id"]:
        raise ApiErr("Card not found", 404)
    del cards[c["id"]]
    return ok()

@route_to("POST", "/new/payment/makePaymentCustomer")
def make_payment(rq, m):
    d, c, amount = rq.driver, cards.get(int(fnum(rq.q("creditCardId")))), fnum(rq.q("amount"))
    if not c or c["driver"] != d["id"]:
        raise ApiErr("Card not found", 404)
    if amount <= 0:
        raise ApiErr("The amount must be positive")
    add_transaction(d, "addBalanceByCreditCard", amount, "Top-up from card %s" % c["lastNumbers"][-4:])
    return ok()

@route_to("(GET|POST)", "/new/payment/addcc", auth=False)
def add_card_page(rq, m):
    if rq.command == "GET":
        d = rq.auth()
        return ("html", PAGE % ("Add card", "Add a bank card", ADD_CARD_JS % json.dumps(d["sessionToken"])))
    b = rq.json or {}
    d = drivers.get(tokens.get(b.get("token") or ""))
    if not d:
        raise ApiErr("Token is invalid", 403)
    err = add_card(d, b.get("number"), b.get("exp"))
    if err or not re.fullmatch(r"\d{3,4}", str(b.get("cvv") or "")):
        raise ApiErr(err or "Invalid CVV")
    return ok()

@route_to("(GET|POST)", "/api/payment/index/amount/(?P<amount>\\d+)", auth=False)
def payment_page(rq, m):
    amount = int(m["amount"])
    if rq.command == "GET":
        d = rq.auth()
        mine = [c for c in cards.values() if c["driver"] == d["id"]]
        if not mine:
            return ("html", PAGE % ("Payment", "Payment", "<p>Add a bank card first.</p>"))
        opts = "".join('<label><input type="radio" name="cardId" value="%d"%s> %s</label><br>'
                       % (c["id"], " checked" if c["isChecked"] else "", c["lastNumbers"]) for c in mine)
        form = '<form method="post"><input type="hidden" name="token" value="%s"><p>Amount: %d</p>%s' \
               '<button>Pay</button></form>' % (d["sessionToken"], amount, opts)
        return ("html", PAGE % ("Payment", "Top up the balance", form))
    d = drivers.get(tokens.get(rq.f("token") or ""))
    c = cards.get(int(fnum(rq.f("cardId"))))
    if not d or not c or c["driver"] != d["id"] or amount <= 0:
        return ("html", PAGE % ("Payment", "Payment failed", "<p>Choose one of your cards.</p>"))
    add_transaction(d, "addBalanceByCreditCard", amount, "Top-up from card %s" % c["lastNumbers"][-4:])
    return ("html", PAGE % ("Payment", "Payment successful", "<p>Balance: %.2f</p>" % balance(d)))

# ---------------------------------------------------------------- news, promo, support
@route_to("GET", "/api/news/get")
def get_news(rq, m):
    return ok(data=news)

@route_to("POST", "/admin/driver", auth=False)
def admin_driver(rq, m):  # an operator's set-up: a driver with city, car, photos and balance, ready to log in
    b = rq.json or {}
    d = next((d for d in drivers.values() if d["phoneNumber"] == b["phone"]), None) or new_driver(b["phone"])
    d.update(cityId=1, name=b.get("name") or "Driver %d" % d["id"], car="Toyota Camry", carNumber="A%03dBC" % d["id"],
             carColorId=1, carColor="White", state=ACTIVATED, email=b.get("email") or d["email"],
             images={k: "static/photo.png" for k, _ in PHOTOS[:None if b.get("photos", True) else 1]})
    if fnum(b.get("balance")):
        add_transaction(d, "addBalanceByCreditCard", fnum(b["balance"]), "Top up")
    return ok(profile=profile(d), mobileToken=d["mobileToken"])

@route_to("POST", "/admin/news", auth=False)
def add_news(rq, m):
    b = rq.json or {}
    if not b.get("title") or not b.get("text"):
        raise ApiErr("title and text are required")
    news.insert(0, {"id": max([n["id"] for n in news] + [0]) + 1, "title": b["title"], "text": b["text"], "read": 0})
    return ok(data=news[0])

@route_to("GET", "/api/promo/get")
def get_promo(rq, m):
    d = rq.driver
    return ok(data={"code": d["promoCode"], "invited": sum(1 for x in drivers.values() if x["referredFrom"] == d["id"])})

@route_to("POST", "/api/promo/check", auth=False)  # a referral link is checked before login
def check_promo(rq, m):
    code = (rq.f("code") or "").strip().upper()
    if not any(d["promoCode"] == code for d in drivers.values()):
        raise ApiErr("Promo code not found", 404)
    return ok()

@route_to("POST", "/v1/url", auth=False)
def branch_link(rq, m):  # Branch's link service: a short link that carries the sent data
    b = rq.json or {}
    if not b.get("branch_key"):
        raise ApiErr("branch_key is required", 400, 400)
    code = hashlib.sha1(json.dumps(b.get("data") or {}, sort_keys=True).encode()).hexdigest()[:10]
    return {"url": "http://%s/l/%s" % (rq.host, code)}

@route_to("GET", "/api/support/get")
def support(rq, m):
    c = CITIES.get(int(fnum(rq.q("cityId")))) or city_of(rq.driver)
    return ok(data={"cityId": c["id"], "phoneNumber": c["phone"], "email": c["email"]})

@route_to("POST", "/new/user/driver/support/send")
def support_send(rq, m):
    text = (rq.f("body") or "").strip()
    if not text:
        raise ApiErr("The message is empty")
    support_requests.append({"driver": rq.driver["id"], "text": text, "date": now_str()})
    print("Support request from driver %d: %s" % (rq.driver["id"], text), flush=True)
    return ok()

@route_to("GET", "/admin/support", auth=False)
def support_list(rq, m):  # what the support service received
    return ok(data=support_requests)

# ---------------------------------------------------------------- routing
@route_to("GET", "/routes/(?P<coords>[^/]+)", auth=False)
def routes(rq, m):
    try:
        coords = [(float(p.split(",")[1]), float(p.split(",")[0])) for p in m["coords"].split(";")]
    except (ValueError, IndexError):
        raise ApiErr("Coordinates must be lng,lat;lng,lat", 400, 400)
    if len(coords) < 2:
        raise ApiErr("At least two points are needed", 400, 400)
    return route(coords)

# ---------------------------------------------------------------- passenger side
@route_to("POST", "/passenger/order", auth=False)
def passenger_order(rq, m):
    try:
        return passenger_view(place_order(rq.json or {}))
    except (ValueError, TypeError) as e:
        raise ApiErr(str(e), 400, 400)

@route_to("GET", "/passenger/order/(?P<id>\\d+)", auth=False)
def passenger_get(rq, m):
    o = orders.get(int(m["id"]))
    if not o:
        raise ApiErr("Order not found", 404, 404)
    return passenger_view(o)

@route_to("POST", "/passenger/order/(?P<id>\\d+)/(?P<act>cancel|change)", auth=False)
def passenger_change(rq, m):
    o = orders.get(int(m["id"]))
    if not o:
        raise ApiErr("Order not found", 404, 404)
    if o["status"] not in (WAITING,) + ACTIVE:
        raise ApiErr("The order is %s" % status_of(o), 409, 409)
    if m["act"] == "cancel":
        o["status"] = DISCARD
    else:
        try:
            apply_trip(o, rq.json or {})
        except (ValueError, TypeError) as e:
            raise ApiErr(str(e), 400, 400)
    if o["idDriver"]:
        publish(driver_channel(o["idDriver"]), order_json(o))
    else:
        notify_offered(o)
    return passenger_view(o)

# ---------------------------------------------------------------- realtime endpoints
@route_to("POST", "/connection/connect", auth=False)
def rt_connect(rq, m):
    b = rq.json or {}
    user, exp, info = str(b.get("user") or ""), str(b.get("exp") or ""), str(b.get("info") or "")
    if not user.isdigit() or int(user) not in drivers or \
            not hmac.compare_digest(rt_token(user, exp, info), str(b.get("token") or "")):
        raise ApiErr("Invalid credentials", 401, 401)
    for k in [k for k, c in rt_clients.items() if time.time() - c["seen"] > 120]:
        del rt_clients[k]
    cid = secrets.token_hex(8)
    rt_clients[cid] = {"user": user, "subs": {}, "seen": time.time()}
    return {"client": cid, "seq": rt_seq[0]}

def rt_client(b):
    c = rt_clients.get(str(b.get("client") or ""))
    if not c:
        raise ApiErr("Unknown client", 404, 404)
    c["seen"] = time.time()
    return c

@route_to("POST", "/connection/(?P<op>subscribe|unsubscribe|disconnect)", auth=False)
def rt_sub(rq, m):
    b = rq.json or {}
    c, ch = rt_client(b), str(b.get("channel") or "")
    if m["op"] == "disconnect":
        rt_clients.pop(b["client"], None)
    elif m["op"] == "unsubscribe":
        c["subs"].pop(ch, None)
    elif ch.startswith("drivers:") and ch != driver_channel(int(c["user"])):
        raise ApiErr("Permission denied", 403, 403)
    elif ch:
        c["subs"].setdefault(ch, rt_seq[0])
    else:
        raise ApiErr("Channel is required", 400, 400)
    return {"ok": True}

@route_to("POST", "/connection/publish", auth=False)
def rt_publish(rq, m):
    b = rq.json or {}
    c, ch, data = rt_client(b), str(b.get("channel") or ""), b.get("data")
    if ch not in c["subs"]:
        raise ApiErr("Not subscribed to " + ch, 403, 403)
    if ch == "locations":
        try:
            loc = json.loads(data)
            move(drivers[int(c["user"])], float(loc["latitude"]), float(loc["longitude"]), fnum(loc.get("bearing")))
        except (ValueError, KeyError, TypeError):
            raise ApiErr("A location needs latitude and longitude", 400, 400)
    publish(ch, data if isinstance(data, str) else json.dumps(data))
    return {"ok": True}

@route_to("GET", "/connection/poll", auth=False)
def rt_poll(rq, m):
    since, deadline = int(fnum(rq.q("since"))), time.time() + min(25, fnum(rq.q("timeout"), 25))
    while True:  # the handler holds LOCK; RT.wait releases it while waiting
        c = rt_client({"client": rq.q("client")})
        got = [{"seq": s, "channel": ch, "data": d} for s, ch, d in rt_log
               if s > since and ch in c["subs"] and s > c["subs"][ch]]
        if got or time.time() >= deadline:
            return {"messages": got, "seq": max([since] + [g["seq"] for g in got])}
        RT.wait(deadline - time.time())

# ---------------------------------------------------------------- pages and files
@route_to("GET", "/pages/(?P<name>instructions|replenish)", auth=False)
def pages(rq, m):
    if m["name"] == "instructions":
        body = ("<ol><li>Register, add your car and upload the photos it asks for.</li>"
                "<li>Go online on the map screen.</li><li>Accept an order before the countdown ends.</li>"
                "<li>Mark arrival, start the trip and end it at the destination.</li></ol>")
        return ("html", PAGE % ("Instructions", "How to work", body))
    body = "".join("<p>%s: call %s to top up your balance in cash, or add a bank card in the app.</p>"
                   % (c["name"], c["phone"]) for c in CITIES.values())
    return ("html", PAGE % ("Top up", "Top up your balance", body))

@route_to("GET", "/(?P<kind>uploads|static)/(?P<name>[\\w.-]+)", auth=False)
def files(rq, m):
    if m["kind"] == "uploads":
        if m["name"] not in uploads:
            raise ApiErr("Not found", 404, 404)
        return ("image/png" if m["name"].endswith("png") else "image/jpeg", uploads[m["name"]])
    return ("image/png", png(m["name"]))

# ---------------------------------------------------------------- HTTP plumbing
class Handler(BaseHTTPRequestHandler):
    def log_message(self, fmt, *args):
        pass

    def q(self, name):
        v = self.query.get(name)
        return v[-1] if v else None

    def f(self, name):
        v = self.form.get(name)
        return v[-1] if v else None

    def auth(self):
        did = tokens.get(self.headers.get("token") or "")
        if did is None:
            raise ApiErr("Token is invalid", 403, 403)
        return drivers[did]

    def parse_body(self):
        n = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(n) if n else b""
        ctype = self.headers.get("Content-Type") or ""
        self.json, self.form, self.files = None, {}, {}
        if "application/json" in ctype and raw:
            self.json = json.loads(raw.decode("utf-8"))
        elif "x-www-form-urlencoded" in ctype:
            self.form = parse_qs(raw.decode("utf-8"), keep_blank_values=True)
        elif "multipart/form-data" in ctype:
            boundary = re.search(r'boundary="?([^";]+)"?', ctype).group(1).encode()
            for part in (b"\r\n" + raw).split(b"\r\n--" + boundary)[1:-1]:  # each part: CRLF, headers, CRLF CRLF, body
                head, _, body = part[2:].partition(b"\r\n\r\n")
                head = head.decode("utf-8", "replace")
                name = re.search(r'name="([^"]*)"', head)
                if not name:
                    continue
                ptype = (re.search(r"(?im)^content-type:\s*(\S+)", head) or [None, ""])[1]
                if 'filename="' in head:
                    self.files[name.group(1)] = (body, ptype)
                else:
                    text = body.decode("utf-8", "replace")
                    if "json" in ptype:
                        try:
                            text = json.loads(text)
                        except ValueError:
                            pass
                    self.form.setdefault(name.group(1), []).append(str(text))

    def handle_any(self):
        parts = urlsplit(self.path)
        path = re.sub("/+", "/", unquote(parts.path))
        self.query = parse_qs(parts.query, keep_blank_values=True)
        self.host = self.headers.get("Host") or "127.0.0.1:%d" % PORT
        status, ctype, payload = 200, "application/json; charset=utf-8", None
        try:
            self.parse_body()
            for method, rx, auth, fn in ROUTES:
                mt = rx.match(path)
                if mt and re.fullmatch(method, self.command):
                    with LOCK:
                        self.driver = self.auth() if auth else None
                        res = fn(self, mt.groupdict())
                    break
            else:
                raise ApiErr("Not found", 404, 404)
            if isinstance(res, tuple):
                ctype, payload = (res[0] if "/" in res[0] else "text/html; charset=utf-8"), res[1]
                payload = payload.encode("utf-8") if isinstance(payload, str) else payload
        except ApiErr as e:
            status, res = e.http, {"error": True, "description": e.desc}
            if e.code is not None:
                res["code"] = e.code
            if e.body is not None:
                res["data"] = res["order"] = e.body
        except (ValueError, KeyError, TypeError, AttributeError) as e:
            status, res = 400, {"error": True, "code": 400, "description": "Bad request: %s" % e}
        except Exception as e:  # noqa: BLE001 - answer instead of dropping the connection
            status, res = 500, {"error": True, "code": 500, "description": "Server error: %r" % e}
        if payload is None:
            payload = json.dumps(res, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)
        print('%s %s %s -> %d' % (time.strftime("%H:%M:%S"), self.command, self.path, status), flush=True)

    do_GET = do_POST = do_PUT = do_DELETE = handle_any

if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", PORT), Handler)
    server.daemon_threads = True
    print("Backend stand-in listening on http://127.0.0.1:%d/" % PORT, flush=True)
    server.serve_forever()
