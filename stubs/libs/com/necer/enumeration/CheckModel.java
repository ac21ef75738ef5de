// Stand-in for NCalendar (com.necer.enumeration): whether a MonthCalendar keeps one or many checked dates.
package com.necer.enumeration;

public enum CheckModel {
    SINGLE,
    MULTIPLE
}
