/*
 * Name-check contract: an IUseCase typed on String and Unit, adding no members.
 */
package hu.brivira.domain.usecases

import hu.brivira.domain.usecases.common.IUseCase

interface CheckNameUseCase : IUseCase<String, Unit>
