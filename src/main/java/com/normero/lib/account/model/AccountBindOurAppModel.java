package com.normero.lib.account.model;

import java.io.Serializable;

/**
 * Body of the in-app bind of a third-party account (common/common/buildDirectUser). No caller
 * fills it in yet.
 */
public class AccountBindOurAppModel implements Serializable {
}
