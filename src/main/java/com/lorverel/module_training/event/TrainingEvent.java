package com.lorverel.module_training.event;

/**
 * 实训
 */
public class TrainingEvent {
}
