/*
 * Pulls the three brace-wrapped fields out of a raw payment result and turns the status code into
 * a Chinese message; parse() must run before getStatusText(), or every field stays "" and the
 * empty memo is returned.
 */
package com.example.app.pay;

/**
 * A payment result in the Alipay SDK's "resultStatus={..};memo={..};result={..}" form.
 */
public final class PayResult {
	private final String raw;
	public String resultStatus = "";
	public String memo = "";
	public String result = "";

	public PayResult(String raw) {
		this.raw = raw == null ? "" : raw;
	}

	public void parse() {
		resultStatus = field("resultStatus");
		memo = field("memo");
		result = field("result");
	}

	private String field(String name) {
		int start = raw.indexOf(name + "={");
		if (start < 0)
			return "";
		// Skips the name and "={": for raw "memo={x}" and name "memo", start is 0+4+2=6, the x.
		start += name.length() + 2;
		int end = raw.indexOf("}", start);
		// With no closing brace the value runs to the end of the text.
		return raw.substring(start, end < 0 ? raw.length() : end);
	}

	public String getStatusText() {
		if (resultStatus.equals("9000"))
			return "支付成功";
		if (resultStatus.equals("4000"))
			return "系统异常";
		if (resultStatus.equals("4001"))
			return "数据格式不正确";
		if (resultStatus.equals("4006"))
			return "订单支付失败";
		if (resultStatus.equals("6001"))
			return "用户取消支付";
		if (resultStatus.equals("7001"))
			return "网页支付失败";
		return memo;
	}
}
