/*
 * Runnable that, when run, sends the stored Boolean to the handler of the holder's activity as a
 * message with what 0, both args 0 and the Boolean in obj.
 */
package com.example.saintexam;

final class BooleanResultPoster implements Runnable {
        final LoginNetworkCheckTask holder;
        private final Boolean result;

        BooleanResultPoster(LoginNetworkCheckTask holder, Boolean result) {
        	this.holder = holder;
        	this.result = result;
        }

        @Override
		public void run() {
            holder.activity.handler.obtainMessage(0, 0, 0, result).sendToTarget();
        }
    }
