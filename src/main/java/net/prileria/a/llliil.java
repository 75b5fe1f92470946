package net.prileria.a;

// The owner that a MarkerRenderer bar is made for. The bar's one caller hands it in and uses none of its members.
final class llliil {
}
