package com.tortevo.mobile.core.task

class TasksExecutor
