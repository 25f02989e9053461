package enumsupport;

import enums.EnumEntriesList;

public final class EnumEntriesFactory {
  /**
   * The list keeps the array from values() as it is, without a copy.
   */
  public static EnumEntriesList fromValues(Enum[] values) {
    return new EnumEntriesList(values);
  }
}
