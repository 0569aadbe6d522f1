package com.xs.easysdk.core.v1.modules.account.model;

/**
 * What the game hands to login. The account modules here sign in through their SDK's own UI and
 * read nothing from it.
 */
public class AccountInfo {
}
