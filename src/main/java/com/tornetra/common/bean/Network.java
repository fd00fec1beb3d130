package com.tornetra.common.bean;

/** An ad network taking part in an auction; the network adapters fill it in. */
public class Network {
}
