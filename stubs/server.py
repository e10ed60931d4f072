#!/usr/bin/env python3
"""Stand-in for the servers the app talks to (none can be had here), in one process.

- The app's backend, /mark_service/{userAction,markAction,payAction}/service.do (the app names it
  api.service.example, api.example and pay.example, port 8084, HTTPS with the self-signed identity
  in tls.pem): the form field bxjson holds the request's JSON with its action; users, SMS codes,
  sessions, records, feedback and orders are kept in memory. A sent SMS is printed and can be read
  back at GET /mark_service/sms?phone=N (the phone's inbox). POST
  /mark_service/payAction/notify.do (out_trade_no, trade_status=TRADE_SUCCESS) is the payment
  provider's notice that an order is paid, which credits its views. The agreement and statement
  pages are served beside it.
- The trademark data API, /trademark/search and /trademark/detail (japi.juhe.cn, port 80), in
  Juhe's envelope (error_code, reason, result), over the made-up marks in marks.json.
- The picture server, /pic.php?zch=... (pic.tmkoo.com, port 80): a plain placeholder PNG.

stubs/hosts points those names at 127.0.0.1 (-Djdk.net.hosts.file in the test JVM).
Run: python3 stubs/server.py [--ports 8084,80] [--free-views 3] (the first port is the HTTPS one)
"""
import argparse
import hashlib
import json
import os
import random
import ssl
import struct
import sys
import threading
import time
import uuid
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "marks.json"), encoding="utf-8") as f:
    MARKS = json.load(f)

BACKEND = "https://api.service.example:8084/mark_service/"
# The three packages: price (yuan) and the views it buys.
PACKAGES = {"original": ("10", "10"), "company": ("50", "60"), "major": ("100", "150")}
RECORD_FIELDS = ["regNo", "intCls", "tmImg", "tmName", "applicantCn", "appDate", "announcementIssue",
                 "announcementDate", "regIssue", "regDate", "agent", "currentStatus", "idCardNo",
                 "addressCn", "category", "hqzdrq", "gjzcrq", "yxqrq", "color", "goods", "flows"]
SEARCH_FIELDS = ["regNo", "intCls", "tmImg", "tmName", "applicantCn", "appDate", "agent", "currentStatus"]
PAGE_SIZE = 10
WX_APP_ID, WX_PARTNER_ID, WX_API_KEY = "YOUR_WX_APP_ID", "1900000109", "stub-merchant-key"
ALIPAY_APP_ID = "2016000000000000"

free_views = 3
lock = threading.Lock()
users = {}      # phone -> profile
codes = {}      # phone -> SMS code waiting for login
inbox = {}      # phone -> texts sent to it
sessions = {}   # authCode -> phone
records = {}    # phone -> records, newest first
feedbacks = []  # (phone, content)
orders = {}     # orderid -> order
counter = [0]


def next_id():
    counter[0] += 1
    return counter[0]


def png(width, height, rgb):
    row = b"\0" + bytes(rgb) * width
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * height)) + chunk(b"IEND", b""))


PICTURE = png(120, 120, (0xB0, 0xBE, 0xC5))
PAGES = {"agreement.html": "用户协议", "statement.html": "用户须知"}


# ---- the backend -------------------------------------------------------------------------------

def send_code(req, phone_of_session):
    phone = str(req.get("phone", ""))
    if len(phone) != 11 or not phone.isdigit():
        return False, "请输入正确格式的手机号", {}
    code = "%06d" % random.randint(0, 999999)
    codes[phone] = code
    text = "【商标查询】您的验证码是%s，请勿告诉他人。" % code
    inbox.setdefault(phone, []).append(text)
    print("SMS to %s: %s" % (phone, text), flush=True)
    return True, "验证码已发送", {}


def login(req, phone_of_session):
    phone, msgcode = str(req.get("phone", "")), str(req.get("msgcode", ""))
    if not msgcode or codes.get(phone) != msgcode:
        return False, "验证码错误", {}
    del codes[phone]
    user = users.setdefault(phone, {"phone": phone, "realname": "", "headimg": "", "usertype": 0,
                                    "viewnum": free_views, "totalmoney": 0, "state": 1})
    auth = uuid.uuid4().hex
    sessions[auth] = phone
    results = {"authCode": auth, "agreement": BACKEND + "agreement.html", "statement": BACKEND + "statement.html",
               "phone": phone, "headimg": user["headimg"], "usertype": user["usertype"],
               "originalfree": PACKAGES["original"][0], "originalcount": PACKAGES["original"][1],
               "companyfree": PACKAGES["company"][0], "compancount": PACKAGES["company"][1],
               "majorfree": PACKAGES["major"][0], "majorcount": PACKAGES["major"][1]}
    return True, "登录成功", {"results": results}


def personal_info(req, phone):
    user = users[phone]
    return True, "获取成功", {"results": {k: user[k] for k in
                                          ("realname", "phone", "headimg", "usertype", "viewnum", "totalmoney", "state")}}


def change_info(req, phone):
    field = {"1": "realname", "2": "headimg"}.get(str(req.get("dataflag", "")))
    if field is None:
        return False, "修改失败", {}
    users[phone][field] = str(req.get("mifData", ""))
    return True, "修改成功", {"results": users[phone][field]}


def logout(req, phone):
    sessions.pop(str(req.get("authCode")), None)
    return True, "退出成功", {}


def feedback(req, phone):
    content = str(req.get("content", "")).strip()
    if not content:
        return False, "反馈内容不能为空", {}
    feedbacks.append((phone, content))
    print("feedback from %s: %s" % (phone, content), flush=True)
    return True, "感谢您的反馈", {}


def add_mark(req, phone):
    user = users[phone]
    if user["viewnum"] <= 0:
        return False, "查询次数不足，请充值", {}
    user["viewnum"] -= 1
    record = {k: str(req.get(k, "")) for k in RECORD_FIELDS}
    record["systemid"] = str(next_id())
    records.setdefault(phone, []).insert(0, record)
    return True, "已保存到查询记录", {"viewnum": user["viewnum"]}


def mark_list(req, phone):
    page = int(req.get("pages", 1))
    if page < 1:
        return False, "页码错误", {}
    mine = records.get(phone, [])
    return True, "获取成功", {"results": mine[(page - 1) * PAGE_SIZE:page * PAGE_SIZE]}


def view_num(req, phone):
    return True, "查询成功", {"viewnum": users[phone]["viewnum"]}


def delete_marks(req, phone):
    ids = req.get("markid")
    if not isinstance(ids, list) or not ids:
        return False, "请选择要删除的记录", {}
    ids = set(str(i) for i in ids)
    records[phone] = [r for r in records.get(phone, []) if r["systemid"] not in ids]
    return True, "删除成功", {}


def new_order(req, phone, way):
    paymoney = str(req.get("paymoney", ""))
    views = {price: count for price, count in PACKAGES.values()}.get(paymoney)
    if views is None:
        return None
    orderid = time.strftime("%Y%m%d%H%M%S") + "%06d" % next_id()
    orders[orderid] = {"phone": phone, "way": way, "paymoney": paymoney, "views": views,
                       "ipaddress": str(req.get("ipaddress", "")), "state": "unpaid"}
    return orderid


def wx_order(req, phone):
    orderid = new_order(req, phone, "weixin")
    if orderid is None:
        return False, "充值金额不正确", {}
    pay = {"appid": WX_APP_ID, "partnerid": WX_PARTNER_ID, "prepayid": "wx" + uuid.uuid4().hex[:28],
           "noncestr": uuid.uuid4().hex[:16], "timestamp": str(int(time.time())), "package": "Sign=WXPay"}
    text = "&".join("%s=%s" % (k, pay[k]) for k in sorted(pay)) + "&key=" + WX_API_KEY
    pay["sign"] = hashlib.md5(text.encode("utf-8")).hexdigest().upper()
    del pay["package"]
    pay["orderid"] = orderid
    return True, "下单成功", {"results": pay}


def alipay_order(req, phone):
    orderid = new_order(req, phone, "alipay")
    if orderid is None:
        return False, "充值金额不正确", {}
    order = orders[orderid]
    biz = json.dumps({"out_trade_no": orderid, "total_amount": order["paymoney"],
                      "subject": "商标查询%s次" % order["views"]}, ensure_ascii=False)
    info = "app_id=%s&biz_content=%s&charset=utf-8&method=alipay.trade.app.pay&timestamp=%s" % (
        ALIPAY_APP_ID, biz, time.strftime("%Y-%m-%d %H:%M:%S"))
    return True, "下单成功", {"results": info, "orderid": orderid}


def pay_notify(form):
    """The payment provider's notice that an order is paid: credits its views once."""
    with lock:
        order = orders.get(form.get("out_trade_no"))
        if order is None or form.get("trade_status") != "TRADE_SUCCESS":
            return b"fail"
        if order["state"] == "unpaid":
            order["state"] = "paid"
            users[order["phone"]]["viewnum"] += int(order["views"])
            users[order["phone"]]["totalmoney"] += int(order["paymoney"])
        return b"success"


ACTIONS = {"1001003": send_code, "1001001": login, "1001002": personal_info, "1001004": change_info,
           "1001005": logout, "1001006": feedback, "1003001": add_mark, "1003002": mark_list,
           "1003003": view_num, "1003004": delete_marks, "1002001": wx_order, "1002002": alipay_order}
NO_LOGIN = {"1001003", "1001001"}


def backend(form):
    try:
        req = json.loads(form.get("bxjson", ""))
    except ValueError:
        return {"status": "4000000", "message": "请求格式错误"}
    action = str(req.get("action", ""))
    handler = ACTIONS.get(action)
    if handler is None:
        return {"status": "4000000", "message": "未知请求"}
    with lock:
        phone = sessions.get(str(req.get("authCode", "")))
        if action not in NO_LOGIN and phone is None:
            return {"status": "3100002", "message": "登录已失效，请重新登录"}
        ok, message, extra = handler(req, phone)
    reply = {"status": ("2" if ok else "4") + action[1:], "message": message}
    reply.update(extra)
    return reply


# ---- the trademark data API --------------------------------------------------------------------

def juhe(path, form):
    if not form.get("key"):
        return {"error_code": 10001, "reason": "错误的请求KEY", "result": None}
    if path == "/trademark/search":
        keyword = form.get("keyword", "").strip()
        if not keyword:
            return {"error_code": 10002, "reason": "请输入检索关键字", "result": None}
        page, size = int(form.get("pageNo") or 1), int(form.get("pageSize") or PAGE_SIZE)
        hits = [m for m in MARKS if keyword in m["tmName"] or keyword in m["regNo"] or keyword in m["applicantCn"]]
        data = [{k: m[k] for k in SEARCH_FIELDS} for m in hits[(page - 1) * size:page * size]]
        if not data:
            return {"error_code": 20001, "reason": "没有查询到相关商标" if page == 1 else "没有更多数据", "result": None}
        return {"error_code": 0, "reason": "查询成功", "result": {"data": data, "total": len(hits)}}
    for m in MARKS:
        if m["regNo"] == form.get("regNo") and m["intCls"] == form.get("intCls"):
            return {"error_code": 0, "reason": "查询成功", "result": {"data": m}}
    return {"error_code": 20002, "reason": "没有找到该商标", "result": None}


class Handler(BaseHTTPRequestHandler):
    def send(self, code, body, kind="application/json; charset=utf-8"):
        if not isinstance(body, bytes):
            body = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def route(self, form):
        path = urlparse(self.path).path
        if path.startswith("/mark_service/") and path.endswith("/service.do"):
            return self.send(200, backend(form))
        if path == "/mark_service/payAction/notify.do":
            return self.send(200, pay_notify(form), "text/plain")
        if path.startswith("/trademark/"):
            return self.send(200, juhe(path, form))
        if path == "/pic.php":
            return self.send(200, PICTURE, "image/png")
        if path == "/mark_service/sms":
            with lock:
                return self.send(200, {"phone": form.get("phone"), "messages": inbox.get(form.get("phone"), [])})
        page = PAGES.get(path[len("/mark_service/"):]) if path.startswith("/mark_service/") else None
        if page:
            html = "<html><head><meta charset=\"utf-8\"><title>%s</title></head><body><h3>%s</h3><p>本页为%s。</p></body></html>"
            return self.send(200, (html % (page, page, page)).encode("utf-8"), "text/html; charset=utf-8")
        self.send(404, {"error": "not found"})

    def do_GET(self):
        self.route({k: v[0] for k, v in parse_qs(urlparse(self.path).query).items()})

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode("utf-8")
        form = {k: v[0] for k, v in parse_qs(urlparse(self.path).query).items()}
        form.update({k: v[0] for k, v in parse_qs(body, keep_blank_values=True).items()})
        self.route(form)

    def log_message(self, fmt, *args):
        pass


def main():
    global free_views
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--ports", default="8084,80")
    parser.add_argument("--free-views", type=int, default=free_views, help="views a new user starts with")
    args = parser.parse_args()
    free_views = args.free_views
    servers = [ThreadingHTTPServer(("127.0.0.1", int(p)), Handler) for p in args.ports.split(",")]
    # The backend's port speaks HTTPS with the stand-in identity in tls.pem.
    tls = ssl.create_default_context(ssl.Purpose.CLIENT_AUTH)
    tls.load_cert_chain(os.path.join(HERE, "tls.pem"))
    servers[0].socket = tls.wrap_socket(servers[0].socket, server_side=True, do_handshake_on_connect=False)
    for server in servers[1:]:
        threading.Thread(target=server.serve_forever, daemon=True).start()
    print("stub servers on ports %s" % args.ports, flush=True)
    servers[0].serve_forever()


if __name__ == "__main__":
    sys.exit(main())
