// Stand-in for the 7moor customer-service SDK (com.moor.imkf.model.entity): NewCardInfoAttrs, one coloured
// attribute line of a NewCardInfo.
package com.moor.imkf.model.entity;

public class NewCardInfoAttrs {

    private String color;
    private String content;

    public NewCardInfoAttrs setColor(String color) {
        this.color = color;
        return this;
    }

    public NewCardInfoAttrs setContent(String content) {
        this.content = content;
        return this;
    }
}
