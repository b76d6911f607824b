package main;

public class getValue {

    // 1 = head office, which sees every office; else the user's office code
    public static int OfficeCode;
    public static String UserName;
}
