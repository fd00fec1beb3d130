package com.tornetra.common.bean;

/** An ad network in an auction; the network adapters fill it in. */
public class Network {
}
