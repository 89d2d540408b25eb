// Stand-in for the 7moor customer-service SDK (com.moor.imkf.model.entity): CardInfo, a goods card for the chat.
package com.moor.imkf.model.entity;

public class CardInfo {

    private final String icon;
    private final String title;
    private final String name;
    private final String price;
    private final String url;

    public CardInfo(String icon, String title, String name, String price, String url) {
        this.icon = icon;
        this.title = title;
        this.name = name;
        this.price = price;
        this.url = url;
    }
}
