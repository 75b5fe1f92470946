package net.prileria.a;

interface Handler {
    void en(oooil state, float index, oolol key);
}
