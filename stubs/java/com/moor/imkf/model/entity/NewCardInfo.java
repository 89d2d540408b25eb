// Stand-in for the 7moor customer-service SDK (com.moor.imkf.model.entity): NewCardInfo, a card with
// subtitle, price, two attributes and three extra titles, made by its Builder.
package com.moor.imkf.model.entity;

public class NewCardInfo {

    private String title;
    private String sub_title;
    private String price;
    private NewCardInfoAttrs attr_one;
    private NewCardInfoAttrs attr_two;
    private String other_title_one;
    private String other_title_two;
    private String other_title_three;

    public static class Builder {

        private final NewCardInfo card = new NewCardInfo();

        public Builder setTitle(String title) {
            card.title = title;
            return this;
        }

        public Builder setSub_title(String sub_title) {
            card.sub_title = sub_title;
            return this;
        }

        public Builder setPrice(String price) {
            card.price = price;
            return this;
        }

        public Builder setAttr_one(NewCardInfoAttrs attr_one) {
            card.attr_one = attr_one;
            return this;
        }

        public Builder setAttr_two(NewCardInfoAttrs attr_two) {
            card.attr_two = attr_two;
            return this;
        }

        public Builder setOther_title_one(String other_title_one) {
            card.other_title_one = other_title_one;
            return this;
        }

        public Builder setOther_title_two(String other_title_two) {
            card.other_title_two = other_title_two;
            return this;
        }

        public Builder setOther_title_three(String other_title_three) {
            card.other_title_three = other_title_three;
            return this;
        }

        public NewCardInfo build() {
            return card;
        }
    }
}
