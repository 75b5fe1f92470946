package net.prileria.a;

// The owner a PlainBar is made for; its one caller uses no member of it.
class lliioo {
}
