/*
 * Verification kinds passed when requesting a code; REGISTER marks sign-up.
 */
package com.normero.lib.account;

/**
 * 验证类型
 */

public enum AccountVerificationType {
	REGISTER,//注册
	type;
}
