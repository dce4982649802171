package com.example.saintexam;

import com.jalreza.frameworks.bases.BaseActivity;

/**
 * The screen type OutlineAdapter is written for.
 */
public class ExamGuideActivity extends BaseActivity {
}
