/*
 * Gives each dropdown kind a fixed string key, read through getValue.
 */
package id.melsano.model.enum_;

public enum DropdownEnum {
    MOBILE_PREFIX("mr_mobile_prefix"),
    RELIGION("mr_religion"),
    EDUCATION("mr_education"),
    OCCUPATION("mr_occupation"),
    WORKFIELD("mr_workfield"),
    MARITAL("mr_marital"),
    SOURCE_OF_FUND("mr_ci_source_of_fund"),
    INVESTMENT_OBJECTIVE("mr_investment_objective"),
    INCOME_LEVEL("mr_income_level");

    /**
     * Key for the constant; every key shown starts with the prefix mr_ followed by the list name.
     */
    private final String value;

    DropdownEnum(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
